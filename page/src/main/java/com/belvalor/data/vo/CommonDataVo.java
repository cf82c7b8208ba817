/*
 * Serializable transfer form of a common data record, mapped to and from the entity by the
 * services.
 */
package com.belvalor.data.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 公共数据
 */
@Data
public class CommonDataVo implements Serializable {
    private String id;
    private String name;
    private String parentId;
    private String businessKey;
    private Integer serial;
    private Boolean isDel;
}
