package com.crm.rely.backend.core.entity.custom.activity.tag;

import lombok.Data;

/**
 * Tags a newly registered customer with the activity they came from; copied into
 * custom_activity_tag.
 */
@Data
public class CustomActivityTagAddEntity {

    /** The activity tag the customer registered with (activity_tag.tag). */
    private String tag;

    private Long customId;

    private Long cId;
}
