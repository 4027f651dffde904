/*
 * Adds no fields; a search carries only what BasePageEntity holds, and equality compares those.
 */
package com.crm.rely.backend.core.entity.news.analysis;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class NewsAnalysisSearchPageEntity extends BasePageEntity {
}
