/*
 * Handles unsubscribe requests: the public entry dispatches on the mail type, and only the
 * daily-confirmation type is handled. It decrypts the query to a customer id, clears that
 * customer's daily-confirmation flag, records an unsubscribe row, and returns a localized message,
 * all within one transaction.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.CustomInfoRepository;
import com.crm.custom.dao.repository.CustomSubscribeRepository;
import com.crm.custom.service.CustomUnsubscribeService;
import com.crm.rely.backend.configuration.LocaleMessage;
import com.crm.rely.backend.core.enums.CustomSubscribeType;
import com.crm.rely.backend.core.enums.EmailSubscribeType;
import com.crm.rely.backend.core.pojo.table.CustomInfoTable;
import com.crm.rely.backend.core.pojo.table.CustomSubscribeTable;
import com.crm.rely.backend.util.AESUtil;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CustomUnsubscribeServiceImpl implements CustomUnsubscribeService{

  @Autowired
  private CustomInfoRepository customInfoRepository;
  @Autowired
  private CustomSubscribeRepository customSubscribeRepository;
  @Autowired
  private LocaleMessage localeMessage;


  @Override
  @Transactional(rollbackFor = Exception.class)
  public String unsubscribeByType(String query,Integer type) throws Exception {
    // type must be non-null, because equals is called on it; any code other than daily
    // confirmation changes nothing.
    if(type.equals(EmailSubscribeType.DAILY_CONFIRMATION.getCode())){
      return unsubscribeDailyConfirmation(query,type);
    }

    // Unhandled mail types get this literal string rather than a localized message.
    return "None";
  }

  /**
   * Turns off daily confirmation mails for the customer whose id is the AES-encrypted query,
   * and records the unsubscription.
   */
  @Transactional(rollbackFor = Exception.class)
  String unsubscribeDailyConfirmation(String query,Integer type){
    // The decrypted text must be a decimal customer id; otherwise Long.parseLong throws and the
    // transaction rolls back.
    String customId= AESUtil.decrypt(query);
    CustomInfoTable customInfoTable= customInfoRepository.findOne(Long.parseLong(customId));
    if(customInfoTable==null){
      // An unknown id writes nothing and returns the failure text through getMessage with a null
      // argument, not the customer's language.
      return localeMessage.getMessage("unsubscribe_failed",null);
    }else{
      // Setting the flag to 0 turns daily confirmations off; it is saved before the history row is
      // written, so both changes belong to the same transaction.
      customInfoTable.setDailyConfirmationValid(0);
      customInfoRepository.save(customInfoTable);

      CustomSubscribeTable customSubscribeTable=new CustomSubscribeTable();
      customSubscribeTable.setCustomId(customInfoTable.getId());
      customSubscribeTable.setSubscribeType(CustomSubscribeType.UNSUBSCRIBE.getCode());
      customSubscribeTable.setEmailType(type);
      customSubscribeTable.setAddTime(new Date());
      customSubscribeRepository.save(customSubscribeTable);

      // The success text is chosen by the customer's country value, so each customer sees it in
      // their own language.
      return localeMessage.getMessageByLang("unsubscribe_success",customInfoTable.getCountry());
    }
  }
}
