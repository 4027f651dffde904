/*
 * Declares the deal password reset operations: adding a reset from its add entity, and sending an
 * email from a send-email entity.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.entity.account.deal.reset.AccountDealPasswordResetAddEntity;
import com.crm.rely.backend.core.entity.account.deal.reset.AccountDealPasswordResetSendEmailEntity;

public interface AccountDealPasswordResetService {

    void add(AccountDealPasswordResetAddEntity addEntity) throws Exception;

    void sendEmail(AccountDealPasswordResetSendEmailEntity sendEmailEntity) throws Exception;
}
