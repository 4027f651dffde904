/*
 * Checks a customer against a remote system and lists the configured target systems, and requests
 * a token from a system the customer picks. Both requests follow the same steps. The service reads
 * a system row holding a request URL and a secret key, and puts the customer fields into an
 * insertion-ordered map. It signs those fields with HMAC-SHA256 under the secret, adds the
 * signature and the secret, and posts the map as JSON. It then checks the result for the success
 * code and for non-null data. The system rows come from UserSystemConfigRepository and the
 * customer row from CustomInfoRepository.
 */
package com.crm.custom.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.crm.custom.dao.repository.CustomInfoRepository;
import com.crm.custom.dao.repository.UserSystemConfigRepository;
import com.crm.custom.service.CustomSystemConfigService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.user.system.UserSystemConfigDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.user.system.UserSystemConfigEntity;
import com.crm.rely.backend.core.pojo.table.CustomInfoTable;
import com.crm.rely.backend.core.pojo.table.UserSystemConfigTable;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.util.CountryUtil;
import com.crm.rely.backend.util.HAMCSHA256Util;
import com.crm.rely.backend.util.HttpUtil;
import com.crm.rely.backend.util.MapUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Connection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomSystemConfigServiceImpl implements CustomSystemConfigService {
    private static final Logger log = LoggerFactory.getLogger(CustomSystemConfigServiceImpl.class);

    @Autowired
    private UserSystemConfigRepository userSystemConfigRepository;

    @Autowired
    private CustomInfoRepository customInfoRepository;

    @Override
    public List<UserSystemConfigDto> getAllList(InfoEntity infoEntity) throws Exception {
        UserSystemConfigTable config = userSystemConfigRepository.findFirstBySysCode("custom_info");
        if (config == null) {
            throw ServiceException.exception("info_not_found");
        }
        // With no custom info attached, the remote check is skipped and the full list is returned.
        if (infoEntity.getCustomInfo() != null) {
            // 判断只有中国的客户才继续
            if (!CountryUtil.isCN(infoEntity.getCustomInfo().getCountry())) {
                // A null return here means the caller gets no list at all, which is different from
                // an empty list.
                return null;
            }
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("cId", infoEntity.getCustomInfo().getCId());
            map.put("email", infoEntity.getCustomInfo().getEmail());
            // The signature is computed before "sign" and "secretKey" are added, so it covers only
            // cId and email in the string MapUtil builds from the keys sorted by name; moving
            // these puts earlier would change the signed text.
            String signString = MapUtil.getStringSortByKey(MapUtil.convertToStringMap(map));
            String sign = HAMCSHA256Util.HMACSHA256(signString, config.getSysSecretKey());
            map.put("sign", sign);
            map.put("secretKey", config.getSysSecretKey());
            Connection.Response response = HttpUtil.post(config.getSysRequest(), JSON.toJSONString(map));
            // 日志中不输出密钥
            Map<String, Object> logMap = new LinkedHashMap<>(map);
            logMap.remove("secretKey");
            log.info(String.format("url:%s,json:%s,body:%s", config.getSysRequest(), JSON.toJSON(logMap), response.body()));
            BaseResultDto resultDto = JSON.parseObject(response.body(), BaseResultDto.class);
            // A failed call, a non-success code or missing data all end quietly with null here,
            // while chooseSystemToken throws on the same conditions.
            if (resultDto == null || resultDto.getCode() != BaseResultDto.SUCCESS_CODE || resultDto.getData() == null) {
                log.error("get custom info failed");
                return null;
            }
            JSONObject info = JSON.parseObject(resultDto.getData().toString());
            // Only the presence of cId in the returned data matters; its value is not used
            // further, and a missing cId yields null.
            Long systemCId = info.getLong("cId");
            if (systemCId == null) {
                return null;
            }
        }

        // Valid rows (valid = 1) of sysType 3 are listed; each table row is copied property by
        // property into a new DTO.
        List<UserSystemConfigTable> tableList = userSystemConfigRepository.findAllByValidAndSysType(1, 3);
        List<UserSystemConfigDto> dtos = new ArrayList<>();
        for (UserSystemConfigTable table : tableList) {
            UserSystemConfigDto configDto = new UserSystemConfigDto();
            BeanUtils.copyProperties(table, configDto);
            dtos.add(configDto);
        }
        return dtos;
    }

    @Override
    public BaseResultDto chooseSystemToken(UserSystemConfigEntity entity, Long customId) throws Exception {
        UserSystemConfigTable table = userSystemConfigRepository.findFirstBySysCode(entity.getSysCode());
        if (table == null) {
            throw ServiceException.exception("info_not_found");
        }
        CustomInfoTable customTable = customInfoRepository.getFirstById(customId);
        if (customTable == null) {
            throw ServiceException.exception("info_not_found");
        }
        // Only the customer's email is sent and signed here; the signature is taken before "sign"
        // and "secretKey" join the map.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("email", customTable.getEmail());
        String signString = MapUtil.getStringSortByKey(MapUtil.convertToStringMap(map));
        String sign = HAMCSHA256Util.HMACSHA256(signString, table.getSysSecretKey());
        map.put("sign", sign);
        map.put("secretKey", table.getSysSecretKey());
        Connection.Response response = HttpUtil.post(table.getSysRequest(), JSON.toJSONString(map));
        // 日志中不输出密钥
        Map<String, Object> logMap = new LinkedHashMap<>(map);
        logMap.remove("secretKey");
        log.info(String.format("url:%s,json:%s,body:%s", table.getSysRequest(), JSON.toJSON(logMap), response.body()));
        BaseResultDto resultDto = JSON.parseObject(response.body(), BaseResultDto.class);
        // Any non-success outcome becomes a ServiceException, so callers never receive a failed
        // result object from this method.
        if (resultDto == null || resultDto.getCode() != BaseResultDto.SUCCESS_CODE || resultDto.getData() == null) {
            throw ServiceException.exception("System switching failed");
        }
        // The remote data is passed back as its string form inside a fresh success result.
        return BaseResultDto.success("success", resultDto.getData().toString());
    }
}
