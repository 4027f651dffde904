package com.crm.custom.dao.repository.chat;

import com.crm.rely.backend.core.pojo.table.ChatOpenApiConfigTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface ChatOpenApiConfigRepository extends BaseRepository<ChatOpenApiConfigTable> {
    /**
     * The result is null when no row has this code.
     */
    ChatOpenApiConfigTable getByCode(String code);
}
