/*
 * Creates, looks up, orders and soft-deletes common data records, mapping them to CommonDataVo
 * through BeanMapper. Searches come in pairs: the *All methods return every match ordered by
 * serial, and the others pass that same list through notDeleted. Each public method runs in one
 * transaction, so changes to loaded or referenced entities are written on commit.
 */
package com.belvalor.data.service.impl;

import com.belvalor.data.common.utils.BeanMapper;
import com.belvalor.data.entity.CommonData;
import com.belvalor.data.repository.CommonDataRepository;
import com.belvalor.data.service.CommonDataService;
import com.belvalor.data.vo.CommonDataVo;

import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class CommonDataServiceImpl implements CommonDataService {

    @Autowired
    private CommonDataRepository commonDataRepository;

    @Autowired
    private BeanMapper beanMapper;

    @Override
    public boolean checkName(String name, String parentId, String businessKey, String id) {
        // True when a record with the same name, parent and business key exists other than id; a
        // null id counts every match.
        return commonDataRepository.findByNameAndParentIdAndBusinessKey(name, parentId, businessKey).stream()
                .anyMatch(d -> !d.getId().equals(id));
    }

    @Override
    public CommonDataVo searchCommonDataById(String id) {
        return commonDataRepository.findById(id).map(d -> beanMapper.map(d, CommonDataVo.class)).orElse(null);
    }

    private List<CommonDataVo> notDeleted(List<CommonDataVo> commonDataVos) {
        // isDel is unboxed, so each record needs a non-null flag; the result is an unmodifiable
        // list that keeps serial order.
        return commonDataVos.stream().filter(d -> !d.getIsDel()).toList();
    }

    @Override
    public List<CommonDataVo> searchCommonDataByParentIdAndBusinessKey(String parentId, String... businessKey) {
        return notDeleted(searchByParentIdAndBusinessKeyAll(parentId, businessKey));
    }

    @Override
    public List<CommonDataVo> searchCommonDataByParentId(String parentId) {
        return notDeleted(searchByParentIdAll(parentId));
    }

    @Override
    public List<CommonDataVo> searchCommonDataByBusinessKey(String... businessKey) {
        return notDeleted(searchByBusinessKeyAll(businessKey));
    }

    @Override
    public List<CommonDataVo> searchByParentIdAndBusinessKeyAll(String parentId, String... businessKey) {
        // The varargs array becomes the collection for the IN match.
        return beanMapper.mapAsList(commonDataRepository.findByParentIdAndBusinessKeyInOrderBySerial(parentId, List.of(businessKey)), CommonDataVo.class);
    }

    @Override
    public List<CommonDataVo> searchByParentIdAll(String parentId) {
        return beanMapper.mapAsList(commonDataRepository.findByParentIdOrderBySerial(parentId), CommonDataVo.class);
    }

    @Override
    public List<CommonDataVo> searchByBusinessKeyAll(String... businessKey) {
        return beanMapper.mapAsList(commonDataRepository.findByBusinessKeyInOrderBySerial(List.of(businessKey)), CommonDataVo.class);
    }

    @Override
    public String insertCommonDataVo(CommonDataVo commonDataVo) {
        CommonData commonData = beanMapper.map(commonDataVo, CommonData.class);
        // Each new record gets a random UUID key and starts not deleted; the key is returned to
        // the caller.
        commonData.setId(UUID.randomUUID().toString());
        commonData.setIsDel(false);
        return commonDataRepository.save(commonData).getId();
    }

    @Override
    public void updateCommonDataVo(CommonDataVo commonDataVo) {
        // Copies the VO onto the loaded entity; Optional.get throws for an unknown id.
        beanMapper.map(commonDataVo, commonDataRepository.findById(commonDataVo.getId()).get());
    }

    @Override
    public void deleteCommonDataVo(String id) {
        // Soft delete: the row stays, and the *All searches still return it.
        commonDataRepository.getReferenceById(id).setIsDel(true);
    }

    @Override
    public void recoverCommonDataVo(String id) {
        commonDataRepository.getReferenceById(id).setIsDel(false);
    }

    @Override
    public void updateCommonDataSerial(String[] serials) {
        // Each id's serial becomes its array position, so [C, B, A] gives C 0, B 1, A 2.
        for (int i = 0; i < serials.length; i++) {
            commonDataRepository.getReferenceById(serials[i]).setSerial(i);
        }
    }
}
