/*
 * Carries only the paging fields inherited from BasePageEntity; because of callSuper, equals and
 * hashCode compare those inherited fields.
 */
package com.crm.rely.backend.core.entity.news.web.tv;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class NewsWebTvSearchPageEntity extends BasePageEntity {
}
