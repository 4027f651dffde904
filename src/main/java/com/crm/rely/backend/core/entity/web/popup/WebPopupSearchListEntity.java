package com.crm.rely.backend.core.entity.web.popup;

import lombok.Data;

/**
 * The website pop-ups to show (/web/popup/custom/list).
 */
@Data
public class WebPopupSearchListEntity {

    /**
     * Where the pop-up shows; all when absent.
     */
    private Integer type;
}
