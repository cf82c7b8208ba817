/*
 * JPA entity for a flat common data record; parentId is a plain string, not a relation, and isDel
 * marks soft deletion.
 */
package com.belvalor.data.entity;

import com.belvalor.data.common.entity.BaseInfoModel;

import javax.persistence.Entity;

import lombok.Getter;
import lombok.Setter;

/**
 * 公共数据
 */
@Getter
@Setter
@Entity
public class CommonData extends BaseInfoModel {
    private String parentId;

    private String businessKey;

    private Integer serial;

    private Boolean isDel;
}
