package com.crm.custom.controller;

import com.crm.custom.service.WebNoticeFeignService;
import com.crm.login.rely.backend.controller.BaseLoginController;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.web.notice.record.WebNoticeRecordDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.web.notice.record.WebNoticeRecordReadEntity;
import com.crm.rely.backend.core.entity.web.notice.record.WebNoticeRecordSearchPageEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/web/notice")
public class WebNoticeController extends BaseLoginController {

    @Autowired
    private WebNoticeFeignService webNoticeFeignService;

    /**
     * 查询通知记录列表
     * @param entity 查询对象
     * @param infoEntity 用户信息
     * @return 列表
     * @throws Exception 异常
     */
    @PostMapping("/search/list/record")
    public ResultWithPagerDto<WebNoticeRecordDto> pageListRecord(@RequestBody @Validated WebNoticeRecordSearchPageEntity entity
            , InfoEntity infoEntity) throws Exception {
        // As in countRead, the search always uses the current user's id, whatever customId the
        // body carried.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        return webNoticeFeignService.customPageListRecord(entity);
    }

    /**
     * 获取单个通知
     * @param entity 查询对象
     * @return 结果对象
     * @throws Exception 异常
     */
    @PostMapping("/search/single/record")
    public BaseResultDto<WebNoticeRecordDto> singleRecord(@RequestBody @Validated SingleLongEntity entity) throws Exception {
        // Looks up by id alone. Unlike read, no user id is added to the request here.
        return webNoticeFeignService.singleRecord(entity);
    }

    /**
     * 标记已读
     * @param entity 标记对象
     * @param infoEntity 用户信息
     * @return 结果对象
     * @throws Exception 异常
     */
    @PostMapping("/record/read")
    public BaseResultDto read (@RequestBody @Validated WebNoticeRecordReadEntity entity
            , InfoEntity infoEntity) throws Exception {
        // Any customId sent in the body is replaced by the current user's id, so the body cannot
        // choose whose record is marked. A null customInfo throws NullPointerException here,
        // before the feign call.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        return webNoticeFeignService.read(entity);
    }

    /**
     * 根据查询参数统计已读
     * @param entity 查询对象
     * @param infoEntity 用户信息
     * @return 结果对象
     * @throws Exception 异常
     */
    @PostMapping("/search/read")
    public BaseResultDto countRead (@RequestBody @Validated WebNoticeRecordSearchPageEntity entity
            , InfoEntity infoEntity)  throws Exception {
        // Same replacement as read: the count always uses the current user's id, whatever customId
        // the body carried.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        return webNoticeFeignService.countRead ( entity );
    }

}
