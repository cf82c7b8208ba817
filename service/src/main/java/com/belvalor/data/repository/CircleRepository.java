/*
 * Spring Data repository for circles whose query methods are derived from their names.
 */
package com.belvalor.data.repository;

import com.belvalor.data.entity.Circle;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CircleRepository extends JpaRepository<Circle, String> {

    List<Circle> findByNameAndParent(String name, Circle parent);

    List<Circle> findByParentAndIsDelOrderBySort(Circle parent, Boolean isDel);

    /**
     * Returns the first match, or null when none.
     */
    Circle findFirstByNameAndLevel(String name, Integer level);
}
