/*
 * Runs the web side of a phone scan login through one Redis entry keyed by "APP_SCAN_LOGIN:" plus
 * a random scene ID. create writes the entry in the waiting state and returns the scene with an
 * encrypted socket token. updateStatus changes the stored state and pushes it to that socket
 * token, while status lets the page poll it. getAppScanLoginCache is the shared read behind status
 * and updateStatus: once the stored expiry has passed, it deletes the key and returns the entity
 * marked expired. Push failures are logged and never thrown.
 */
package com.crm.custom.service.impl;

import com.crm.custom.service.CustomAppScanLoginService;
import com.crm.custom.service.PushMessageFeignService;
import com.crm.rely.backend.core.constant.Constants;
import com.crm.rely.backend.core.constant.SourceEnum;
import com.crm.rely.backend.core.dto.custom.CustomAppScanLoginDto;
import com.crm.rely.backend.core.dto.custom.CustomAppScanLoginPushDto;
import com.crm.rely.backend.core.dto.custom.CustomAppScanLoginStatusDto;
import com.crm.rely.backend.core.entity.custom.info.CustomAppScanLoginCacheEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomAppScanLoginStatusEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomAppScanLoginStatusUpdateEntity;
import com.crm.rely.backend.core.entity.websocket.WebsocketPushMessageEntity;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.service.RedisService;
import com.crm.rely.backend.util.AESUtil;
import com.crm.rely.backend.util.UUIDUtil;
import com.google.common.base.Strings;

import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *
 * 手机扫码登录
 */
@Service
public class CustomAppScanLoginServiceImpl implements CustomAppScanLoginService {

	private static final Logger log = Logger.getLogger(CustomAppScanLoginServiceImpl.class);

	@Autowired
	private RedisService redisService;
	@Autowired
	private PushMessageFeignService pushMessageFeignService;

	@Override
	public CustomAppScanLoginDto create() throws Exception {
		Date now = new Date();
		String scene = UUIDUtil.getUUID();
		String token = UUIDUtil.getUUID();
		// The socket token is the AES encryption of the second UUID joined to the WEB source code.
		// The raw token is neither stored nor returned; only this encrypted form is.
		String socketAccessToken = AESUtil.encrypt(token + "!@#" + SourceEnum.WEB.getCode());
		CustomAppScanLoginCacheEntity cacheEntity = new CustomAppScanLoginCacheEntity();
		cacheEntity.setScene(scene);
		cacheEntity.setStatus(Constants.APP_SCAN_LOGIN_WAIT);
		// 有效期5分钟
		cacheEntity.setExpireTime(new Date(now.getTime() + 300000L));
		cacheEntity.setSocketAccessToken(socketAccessToken);
		// The Redis TTL and the stored expireTime both come to 300000 ms, so the key and the
		// logical expiry lapse together. status() reports a missing key as expired.
		redisService.save("APP_SCAN_LOGIN:" + scene, cacheEntity, 300000L);
		CustomAppScanLoginDto dto = new CustomAppScanLoginDto();
		dto.setScene(scene);
		dto.setSocketAccessToken(cacheEntity.getSocketAccessToken());
		dto.setStatus(Constants.APP_SCAN_LOGIN_WAIT);
		dto.setExpireTime(cacheEntity.getExpireTime());
		return dto;
	}

	@Override
	public CustomAppScanLoginStatusDto status(CustomAppScanLoginStatusEntity entity) throws Exception {
		CustomAppScanLoginStatusDto dto = new CustomAppScanLoginStatusDto();
		CustomAppScanLoginCacheEntity cacheEntity = getAppScanLoginCache(entity.getScene());
		if (cacheEntity == null) {
			dto.setStatus(Constants.APP_SCAN_LOGIN_EXPIRED);
			return dto;
		}
		dto.setStatus(cacheEntity.getStatus());
		dto.setAccessToken(cacheEntity.getAccessToken());
		dto.setExpireTime(cacheEntity.getExpireTime());
		return dto;
	}

	@Override
	public CustomAppScanLoginCacheEntity getAppScanLoginCache(String scene) throws Exception {
		String cacheKey = "APP_SCAN_LOGIN:" + scene;
		CustomAppScanLoginCacheEntity cacheEntity = redisService.getEntity(cacheKey, CustomAppScanLoginCacheEntity.class);
		if (cacheEntity == null) {
			return null;
		}
		// A null expireTime is never treated as expired here. On expiry the returned entity has
		// its access token cleared, so status() hands back no token for it.
		if (cacheEntity.getExpireTime() != null && cacheEntity.getExpireTime().getTime() <= System.currentTimeMillis()) {
			redisService.remove(cacheKey);
			cacheEntity.setStatus(Constants.APP_SCAN_LOGIN_EXPIRED);
			cacheEntity.setAccessToken(null);
		}
		return cacheEntity;
	}

	@Override
	public void pushAppScanLoginMessage(CustomAppScanLoginCacheEntity cacheEntity) {
		// Nothing is pushed without a socket token to address. Unlike the push in updateStatus,
		// this push carries the access token rather than a status.
		if (cacheEntity == null || Strings.isNullOrEmpty(cacheEntity.getSocketAccessToken())) {
			return;
		}
		try {
			CustomAppScanLoginPushDto dto = new CustomAppScanLoginPushDto();
			// 消息类型:扫码 scan
			dto.setType("scan");
			dto.setAccessToken(cacheEntity.getAccessToken());
			WebsocketPushMessageEntity websocketPushMessageEntity = new WebsocketPushMessageEntity();
			websocketPushMessageEntity.setToken(cacheEntity.getSocketAccessToken());
			websocketPushMessageEntity.setData(dto);
			pushMessageFeignService.pushMessageToTokenNotice(websocketPushMessageEntity);
		} catch (Exception e) {
			log.error("pushAppScanLoginMessage error", e);
		}
	}

	@Override
	public void updateStatus(CustomAppScanLoginStatusUpdateEntity entity) throws Exception {
		String cacheKey = "APP_SCAN_LOGIN:" + entity.getScene();
		CustomAppScanLoginCacheEntity cacheEntity = getAppScanLoginCache(entity.getScene());
		// A missing key and an entry that getAppScanLoginCache has just marked expired are
		// rejected with the same error code.
		if (cacheEntity == null || Constants.APP_SCAN_LOGIN_EXPIRED.equals(cacheEntity.getStatus())) {
			throw new ServiceException("app_scan_login_expired");
		}
		// 已确认登录的不再修改状态
		if (Strings.isNullOrEmpty(cacheEntity.getAccessToken()) || !cacheEntity.getStatus().equals(Constants.APP_SCAN_LOGIN_CONFIRMED)) {
			// Updates are skipped only when an access token is present and the status is
			// confirmed, so a confirmed entry without a token can still change.
			cacheEntity.setStatus(entity.getStatus());
			// Saves with the remaining lifetime instead of a fresh 5 minutes. For example, an
			// entry created at t and updated at t+120000 ms is stored with a 180000 ms TTL, so
			// updates never extend the window.
			long expireTime = cacheEntity.getExpireTime().getTime() - System.currentTimeMillis();
			if (expireTime <= 0) {
				redisService.remove(cacheKey);
				throw new ServiceException("app_scan_login_expired");
			}
			redisService.save(cacheKey, cacheEntity, expireTime);
			// 推送
			if (!Strings.isNullOrEmpty(cacheEntity.getSocketAccessToken())) {
				// The save has already happened, so a failed push is only logged and the new
				// status stays in Redis.
				try {
					CustomAppScanLoginPushDto dto = new CustomAppScanLoginPushDto();
					// 消息类型:扫码 scan
					dto.setType("scan");
					dto.setStatus(entity.getStatus());
					WebsocketPushMessageEntity websocketPushMessageEntity = new WebsocketPushMessageEntity();
					websocketPushMessageEntity.setToken(cacheEntity.getSocketAccessToken());
					websocketPushMessageEntity.setData(dto);
					pushMessageFeignService.pushMessageToTokenNotice(websocketPushMessageEntity);
				} catch (Exception e) {
					log.error("pushAppScanLoginMessage error", e);
				}
			}
		}
	}

}
