package com.belvalor.data.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvalor.data.vo.CircleVo;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class CircleServiceTest {

    @Autowired
    private CircleService circleService;

    private CircleVo insert(String name, String parentId) {
        CircleVo circle = new CircleVo();
        circle.setName(name);
        circle.setParentId(parentId);
        return circleService.insertCircle(circle);
    }

    @Test
    void managesCircleTree() {
        CircleVo top = insert("A", null), b = insert("B", top.getId()), d = insert("D", top.getId());
        CircleVo c = insert("C", b.getId());
        assertEquals(1, top.getLevel());
        assertEquals(3, c.getLevel());
        assertEquals("A/B/C", circleService.getFullNameByCircleId(c.getId()));
        assertTrue(circleService.checkCircleName("B", null, top.getId()));
        assertFalse(circleService.checkCircleName("B", b.getId(), top.getId()));
        assertEquals(c.getId(), circleService.getCircleInfoByNameAndLevel("C", 3).getId());

        CircleVo rename = new CircleVo();
        rename.setId(c.getId());
        rename.setName("E");
        CircleVo updated = circleService.updateCircle(rename);
        assertEquals(3, updated.getLevel());
        assertEquals(b.getId(), updated.getParentId());

        circleService.sortByParentId(top.getId(), List.of(d.getId(), b.getId()));
        assertEquals(List.of("D", "B"), names(circleService.getCircleByParentIdNoDel(top.getId())));
        circleService.disableCircle(d.getId());
        assertEquals(List.of("B"), names(circleService.getCircleByParentIdNoDel(top.getId())));
        assertEquals(List.of("D"), names(circleService.getCircleByParentIdAndIsDel(top.getId())));
        circleService.openCircle(d.getId());
        assertEquals(List.of("D", "B"), names(circleService.getCircleByParentIdNoDel(top.getId())));
    }

    private List<String> names(List<CircleVo> circles) {
        return circles.stream().map(CircleVo::getName).toList();
    }
}
