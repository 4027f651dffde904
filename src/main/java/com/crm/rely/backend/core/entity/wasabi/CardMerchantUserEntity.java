package com.crm.rely.backend.core.entity.wasabi;

import java.util.Date;

import lombok.Data;

/**
 * A card holder at the card issuer (/wasabi/custom/merchant/user/register and /update). Identity
 * documents go through the KYC web-SDK link (/wasabi/getWebsdkLink).
 */
@Data
public class CardMerchantUserEntity {

    /**
     * The card holder; set for an update, absent for a registration.
     */
    private Long id;

    private String firstName;

    private String lastName;

    private String email;

    /**
     * Calling code of the phone.
     */
    private String areaCode;

    private String phone;

    private Date birthday;

    /**
     * Country code of the address.
     */
    private String country;

    private String city;

    private String address;

    private String postCode;

    /**
     * Code of one of /wasabi/card/occupation/list.
     */
    private String occupation;
}
