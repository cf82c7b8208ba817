/*
 * Shared JPA base that adds a string primary key, assigned by callers rather than generated, and a
 * name to subclass entity tables.
 */
package com.belvalor.data.common.entity;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import lombok.Getter;
import lombok.Setter;

/**
 * 公用实体
 */
@Getter
@Setter
@MappedSuperclass
public abstract class BaseInfoModel {
    @Id
    private String id;

    private String name;
}
