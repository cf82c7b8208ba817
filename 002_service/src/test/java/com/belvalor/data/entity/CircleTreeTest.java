package com.belvalor.data.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.belvalor.data.common.utils.TreeUtils;

import java.util.List;

import org.junit.jupiter.api.Test;

class CircleTreeTest {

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
        Circle a = circle("A", null), b = circle("B", a), c = circle("C", b), d = circle("D", a);
        List<?> flat = a.children2list(true);
        assertEquals(List.of(a, b, c, d), flat);
        a.getChildren().clear();
        b.getChildren().clear();
        assertEquals(List.of(a), TreeUtils.formatToTree((List<Circle>) flat));
        assertEquals(List.of(b, d), a.getChildren());
        assertEquals(List.of(c), b.getChildren());
        assertEquals("", a.getParentName());
        assertEquals("", a.getParentId());
        assertEquals("A", b.getParentName());
        assertEquals("A", b.getParentId());
    }
}
