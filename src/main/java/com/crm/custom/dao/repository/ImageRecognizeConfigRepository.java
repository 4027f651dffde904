/*
 * Repository for ImageRecognizeConfigTable rows. It fetches a single config row by its code
 * string.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.ImageRecognizeConfigTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface ImageRecognizeConfigRepository extends BaseRepository<ImageRecognizeConfigTable> {

    ImageRecognizeConfigTable getByCode(String configCode);
}
