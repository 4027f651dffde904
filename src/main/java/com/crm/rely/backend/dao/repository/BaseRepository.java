/*
 * Shared repository type with Long ids, giving CRUD, paging and Specification queries;
 * @NoRepositoryBean stops Spring Data creating a bean for it.
 */
package com.crm.rely.backend.dao.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BaseRepository<T> extends JpaRepository<T, Long>, JpaSpecificationExecutor<T> {
}
