package com.crm.rely.backend.core.entity.custom.login;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Search of a customer's trading logins, a page at a time.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomLoginSearchListEntity extends BasePageEntity {

    @NotNull
    private Long customId;

    private Long login;

    private String platform;

    private String groupCode;

    private List<Long> logins;
}
