/*
 * Orika bean-to-bean mapper registered as a Spring prototype bean, so each injection receives its
 * own instance.
 */
package com.belvalor.data.common.utils;

import ma.glasnost.orika.impl.ConfigurableMapper;
import ma.glasnost.orika.impl.DefaultMapperFactory;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 简单封装Orika, 实现深度转换Bean<->Bean的Mapper.
 */
@Component
@Scope("prototype")
public class BeanMapper extends ConfigurableMapper {

    @Override
    protected void configureFactoryBuilder(DefaultMapperFactory.Builder factoryBuilder) {

        // A null source property leaves the target's existing value untouched.
        factoryBuilder.mapNulls(false);
    }


}
