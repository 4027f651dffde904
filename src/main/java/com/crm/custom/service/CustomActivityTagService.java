/*
 * Declares one operation that saves a customer activity tag from its add entity.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.entity.custom.activity.tag.CustomActivityTagAddEntity;

public interface CustomActivityTagService {
    /**
     * 增加客户活动标签
     *
     * @param addEntity
     */
    void save(CustomActivityTagAddEntity addEntity);
}
