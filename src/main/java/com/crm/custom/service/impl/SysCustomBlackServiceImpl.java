/*
 * Checks whether an email or identity is on the customer blacklist. Each check either just reports
 * the match or, when asked, throws custom_blacklist_error on a match.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.SysCustomBlackRepository;
import com.crm.custom.service.SysCustomBlackService;
import com.crm.rely.backend.exception.ServiceException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysCustomBlackServiceImpl implements SysCustomBlackService{
  @Autowired
  SysCustomBlackRepository repository;

  @Override
  public boolean validateEmail(String email) throws ServiceException {
    // The single-argument form only reports a match and never throws.
    return validateEmail(email, false);
  }

  @Override
  public boolean validateIdentity(String identity) throws ServiceException {
    return validateIdentity(identity,false);
  }

  @Override
  public boolean validateEmail(String email, boolean isException) throws ServiceException {
    // Only blacklist rows with a non-null email are counted, in addition to the equality match.
    boolean exists = repository.existsByEmailIsNotNullAndEmail(email);
    if(isException){
      // With isException set, a match throws; a miss still returns false.
      validate(exists);
    }
    return exists;
  }


  @Override
  public boolean validateIdentity(String identity, boolean isException)
      throws ServiceException {
    // As with email, only rows with a non-null identity can match.
    boolean exists = repository.existsByIdentityIsNotNullAndIdentity(identity);
    if(isException){
      validate(exists);
    }
    return exists;
  }
  private void validate(boolean exists) throws ServiceException{
    if(exists){
      throw ServiceException.exception("custom_blacklist_error");
    }
  }
}
