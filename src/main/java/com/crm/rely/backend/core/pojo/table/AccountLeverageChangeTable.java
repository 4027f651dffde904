package com.crm.rely.backend.core.pojo.table;

import com.crm.rely.backend.util.GetIpAndMac;

import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.PrePersist;
import javax.persistence.Table;

import lombok.Data;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * A customer's request to change the leverage of a login.
 */
@Data
@Entity
@Table(name = "account_leverage_change")
public class AccountLeverageChangeTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private Long cId;

    private Long login;

    private String platform;

    private Long type;

    /**
     * Order number, "LEVERAGE" followed by digits.
     */
    private String serial;

    private Integer oldLeverage;

    private Integer newLeverage;

    private Integer status;

    private String addIp;

    private Date addTime;

    private Long addUser;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;

    /**
     * The notice e-mail shows the time and the address of the request right after it is saved;
     * the address is that of the current web request, when there is one.
     */
    @PrePersist
    void prePersist() {
        if (addTime == null) {
            addTime = new Date();
        }
        if (modifyIp == null) {
            RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
            if (attributes instanceof ServletRequestAttributes) {
                modifyIp = GetIpAndMac.getIp(((ServletRequestAttributes) attributes).getRequest());
            }
        }
    }
}
