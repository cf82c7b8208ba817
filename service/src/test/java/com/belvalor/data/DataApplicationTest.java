/*
 * Spring Boot integration tests for the tree helpers on Circle and for both services. Each test
 * runs in a transaction that Spring rolls back afterwards, so inserted rows do not leak between
 * tests.
 */
package com.belvalor.data;

import static org.assertj.core.api.Assertions.assertThat;

import com.belvalor.data.common.utils.TreeUtils;
import com.belvalor.data.entity.Circle;
import com.belvalor.data.service.CircleService;
import com.belvalor.data.service.CommonDataService;
import com.belvalor.data.vo.CircleVo;
import com.belvalor.data.vo.CommonDataVo;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class DataApplicationTest {

    @Autowired
    private CircleService circleService;

    @Autowired
    private CommonDataService commonDataService;

    /**
     * Builds an unsaved circle named after its id and adds it to the parent's children, keeping
     * both link directions in step.
     */
    private Circle circle(String id, Circle parent) {
        Circle circle = new Circle();
        circle.setId(id);
        circle.setName(id);
        circle.setParent(parent);
        if (parent != null) {
            parent.getChildren().add(circle);
        }
        return circle;
    }

    @Test
    void flattensAndRebuildsTree() {
        // Builds tree A with children B and D, and C under B.
        Circle a = circle("A", null), b = circle("B", a), c = circle("C", b), d = circle("D", a);
        List<Circle> flat = a.children2list(true);
        // Flattening with true includes the root itself and lists nodes depth first: A, B, C, D.
        assertThat(flat).containsExactly(a, b, c, d);
        // B's children are cleared, so the later calls must restore C under B from the flat list's
        // parent links.
        b.getChildren().clear();
        assertThat(TreeUtils.formatToTree(flat)).containsExactly(a);
        assertThat(a.children2Tree(true)).containsExactly(a, b, d);
        assertThat(b.getChildren()).containsExactly(c);
        // A root reports an empty parent name and id; B reports A for both, since names equal ids
        // here.
        assertThat(List.of(a.getParentName(), a.getParentId(), b.getParentName(), b.getParentId())).containsExactly("", "", "A", "A");
    }

    private CircleVo insertCircle(String name, CircleVo parent) {
        CircleVo circle = new CircleVo();
        circle.setName(name);
        circle.setParentId(parent == null ? null : parent.getId());
        return circleService.insertCircle(circle);
    }

    @Test
    void managesCircles() {
        CircleVo a = insertCircle("A", null), b = insertCircle("B", a), d = insertCircle("D", a), c = insertCircle("C", b);
        assertThat(List.of(a.getLevel(), c.getLevel())).containsExactly(1, 3);
        assertThat(circleService.getFullNameByCircleId(c.getId())).isEqualTo("A/B/C");
        // A null id makes any B under A a duplicate; passing B's own id excludes it.
        assertThat(circleService.checkCircleName("B", null, a.getId())).isTrue();
        assertThat(circleService.checkCircleName("B", b.getId(), a.getId())).isFalse();

        // Null level and parent id in the VO must leave the stored values unchanged, as the
        // expected 3 and B's id show.
        c.setName("E");
        c.setLevel(null);
        c.setParentId(null);
        assertThat(circleService.updateCircle(c)).extracting("level", "parentId").containsExactly(3, b.getId());

        // D gets sort 0 and B gets 1, so the non-deleted list ends as D, B.
        circleService.sortByParentId(a.getId(), List.of(d.getId(), b.getId()));
        circleService.disableCircle(b.getId());
        assertThat(circleService.getCircleByParentIdAndIsDel(a.getId())).extracting("name").containsExactly("B");
        circleService.openCircle(b.getId());
        assertThat(circleService.getCircleByParentIdNoDel(a.getId())).extracting("name").containsExactly("D", "B");
    }

    private String insert(String name, String businessKey) {
        CommonDataVo data = new CommonDataVo();
        data.setName(name);
        data.setParentId("p");
        data.setBusinessKey(businessKey);
        return commonDataService.insertCommonDataVo(data);
    }

    @Test
    void managesCommonData() {
        // All three records share parent p; A and B use key k1, and C uses k2.
        String a = insert("A", "k1"), b = insert("B", "k1"), c = insert("C", "k2");
        assertThat(commonDataService.checkName("A", "p", "k1", null)).isTrue();
        assertThat(commonDataService.checkName("A", "p", "k1", a)).isFalse();
        // Serials become C 0, B 1, A 2, which fixes the order of every later search.
        commonDataService.updateCommonDataSerial(new String[] {c, b, a});
        commonDataService.deleteCommonDataVo(b);
        // The deleted B is filtered out here but still returned by searchByParentIdAll.
        assertThat(commonDataService.searchCommonDataByParentIdAndBusinessKey("p", "k1")).extracting("name").containsExactly("A");
        assertThat(commonDataService.searchByParentIdAll("p")).extracting("name").containsExactly("C", "B", "A");
        commonDataService.recoverCommonDataVo(b);
        assertThat(commonDataService.searchCommonDataByBusinessKey("k1")).extracting("name").containsExactly("B", "A");

        // Only id and name are set; businessKey and parentId must keep their stored values.
        CommonDataVo rename = new CommonDataVo();
        rename.setId(c);
        rename.setName("D");
        commonDataService.updateCommonDataVo(rename);
        assertThat(commonDataService.searchCommonDataById(c)).extracting("name", "businessKey", "parentId").containsExactly("D", "k2", "p");
    }
}
