package com.belvalor.data.service;

import com.belvalor.data.vo.CommonDataVo;

import java.util.List;

/**
 * 公共数据接口
 *
 */

public interface CommonDataService {

	
    /**
     * 校验数据名称重复
     *
     * @param name        名称
     * @param parentId    父id
     * @param businessKey 业务数据类型
     * @param id          主键id
     * @return boolean true:重复，false: 不重复
     */
    boolean checkName(String name, String parentId, String businessKey, String id);
	
	/**
	 * 根据公共数据主键id获取公共数据详情
	 * @param id
	 */
	CommonDataVo searchCommonDataById(String id);
	
	
	/**
	 * 根据父级id和业务类型查询可用公共数据
	 * @param parentId
	 * @param businessKey
	 * @return List<CommonDataVo>
	 */
	List<CommonDataVo> searchCommonDataByParentIdAndBusinessKey(String parentId, String... businessKey);
	
	/**
	 * 根据父级id查询可用公共数据
	 * @param parentId
	 * @return List<CommonDataVo>
	 */
	List<CommonDataVo> searchCommonDataByParentId(String parentId);
	
	
	/**
	 * 根据业务类型查询可用公共数据
	 * @param businessKey
	 * @return List<CommonDataVo>
	 */
	List<CommonDataVo> searchCommonDataByBusinessKey(String... businessKey);

	/**
	 * 根据父级id和业务类型查询可用公共数据，包括禁用
	 * @param parentId
	 * @param businessKey
	 * @return 公共数据列表
	 */
	List<CommonDataVo> searchByParentIdAndBusinessKeyAll(String parentId, String... businessKey);
	
	/**
	 * 根据父级id查询可用公共数据，包括禁用
	 * @param parentId
	 * @return 公共数据列表
	 */
	List<CommonDataVo> searchByParentIdAll(String parentId);
	
	/**
	 * 根据业务类型查询可用公共数据，包括禁用
	 * @param businessKey
	 * @return 公共数据列表
	 */
	List<CommonDataVo> searchByBusinessKeyAll(String... businessKey);
	
	

	/**
	 * 新增公共数据记录
	 * 
	 * @param commonDataVo
	 */
	String insertCommonDataVo(CommonDataVo commonDataVo);

	/**
	 * 修改公共数据记录
	 * 
	 * @param commonDataVo
	 */
	void updateCommonDataVo(CommonDataVo commonDataVo);
	
	/**
	 * 删除公共数据记录
	 * 
	 * @param id
	 */
	void deleteCommonDataVo(String id);

	
	/**
	 * 恢复公共数据记录
	 * 
	 * @param id
	 */
	void recoverCommonDataVo(String id);
	
	/**
	 * 修改顺序
	 * @param serials
	 */
	void updateCommonDataSerial(String[] serials);
}
