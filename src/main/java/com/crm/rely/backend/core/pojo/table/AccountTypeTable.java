package com.crm.rely.backend.core.pojo.table;

import java.math.BigDecimal;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A type of trading account.
 */
@Data
@Entity
@Table(name = "account_type")
public class AccountTypeTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String name;

    /**
     * Investment quota; with defaultLoginValid not 1 and a positive quota, a new login starts inactive.
     */
    private BigDecimal quotaAmount;

    /**
     * 1 when a new login of this type is enabled at once.
     */
    private Integer defaultLoginValid;
}
