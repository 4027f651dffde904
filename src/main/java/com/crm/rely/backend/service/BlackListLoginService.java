package com.crm.rely.backend.service;

import org.springframework.stereotype.Service;

/**
 * Logins refused for a black list; the custom service injects it but checks the black list
 * through SysCustomBlackService.
 */
@Service
public class BlackListLoginService {
}
