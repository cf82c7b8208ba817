/*
 * Creates, edits, orders and soft-deletes circles and turns them into CircleVo through BeanMapper.
 * Each public method runs in one transaction, so edits to loaded or referenced entities are
 * flushed on commit without a save call. Through findParent, a blank parent id stands for the top
 * level.
 */
package com.belvalor.data.service.impl;

import com.belvalor.data.common.utils.BeanMapper;
import com.belvalor.data.entity.Circle;
import com.belvalor.data.repository.CircleRepository;
import com.belvalor.data.service.CircleService;
import com.belvalor.data.vo.CircleVo;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class CircleServiceImpl implements CircleService {

    @Autowired
    private CircleRepository circleRepository;

    @Autowired
    private BeanMapper beanMapper;

    /**
     * Turns a blank id into a null parent; otherwise returns a lazy reference, which fails only
     * when first read if the id has no row.
     */
    private Circle findParent(String parentId) {
        return StringUtils.isBlank(parentId) ? null : circleRepository.getReferenceById(parentId);
    }

    @Override
    public boolean checkCircleName(String circleName, String circleId, String parentId) {
        // True when a circle under the same parent already has this name and is not circleId
        // itself; a null circleId counts every match, as when adding.
        return circleRepository.findByNameAndParent(circleName, findParent(parentId)).stream()
                .anyMatch(c -> !c.getId().equals(circleId));
    }

    @Override
    public CircleVo insertCircle(CircleVo circle) {
        Circle entity = beanMapper.map(circle, Circle.class);
        entity.setId(UUID.randomUUID().toString());
        entity.setParent(findParent(circle.getParentId()));
        // Level is the parent's level plus one: A at the top gets 1, B under A gets 2, C under B
        // gets 3.
        entity.setLevel(entity.getParent() == null ? 1 : entity.getParent().getLevel() + 1);
        entity.setIsDel(false);
        return beanMapper.map(circleRepository.save(entity), CircleVo.class);
    }

    @Override
    public CircleVo updateCircle(CircleVo circle) {
        // Optional.get throws when the id is unknown; the changed entity is written at commit.
        Circle entity = circleRepository.findById(circle.getId()).get();
        beanMapper.map(circle, entity);
        return beanMapper.map(entity, CircleVo.class);
    }

    @Override
    public void disableCircle(String id) {
        circleRepository.getReferenceById(id).setIsDel(true);
    }

    @Override
    public void openCircle(String id) {
        circleRepository.getReferenceById(id).setIsDel(false);
    }

    @Override
    public List<CircleVo> getCircleByParentIdNoDel(String parentId) {
        return beanMapper.mapAsList(circleRepository.findByParentAndIsDelOrderBySort(findParent(parentId), false), CircleVo.class);
    }

    @Override
    public List<CircleVo> getCircleByParentIdAndIsDel(String parentId) {
        return beanMapper.mapAsList(circleRepository.findByParentAndIsDelOrderBySort(findParent(parentId), true), CircleVo.class);
    }

    @Override
    public void sortByParentId(String parentId, List<String> idList) {
        // Each id's sort becomes its position in the list, so [D, B] gives D 0 and B 1.
        for (int i = 0; i < idList.size(); i++) {
            circleRepository.getReferenceById(idList.get(i)).setSort(i);
        }
    }

    @Override
    public CircleVo getCircleInfo(String id) {
        return circleRepository.findById(id).map(c -> beanMapper.map(c, CircleVo.class)).orElse(null);
    }

    @Override
    public String getFullNameByCircleId(String circleId) {
        LinkedList<String> names = new LinkedList<>();
        // Walks up from the circle to the root, putting each name in front, so C under B under A
        // yields A/B/C; an unknown id yields an empty string.
        for (Circle c = circleRepository.findById(circleId).orElse(null); c != null; c = c.getParent()) {
            names.addFirst(c.getName());
        }
        return String.join("/", names);
    }

    @Override
    public CircleVo getCircleInfoByNameAndLevel(String name, int level) {
        Circle circle = circleRepository.findFirstByNameAndLevel(name, level);
        return circle == null ? null : beanMapper.map(circle, CircleVo.class);
    }
}
