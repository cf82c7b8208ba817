package com.belvalor.data.service;

import com.belvalor.data.vo.CircleVo;

import java.util.List;

/**
 * Service for circles. Deleting goes through disableCircle and is undone by openCircle, so a
 * removed circle can come back. Note that checkCircleName returns true when the name is a
 * duplicate, not when it is usable.
 */
public interface CircleService {

	/**
     * 校验名称重复
     *
     * @param circleName 圈层名称
     * @param circleId   圈层id
     * @param parentId   父id
     * @return boolean true:重复，false: 不重复
     */
	boolean checkCircleName(String circleName, String circleId, String parentId);

	/**
	 * 新增圈层
	 * 
	 * @param circle
	 */
	CircleVo insertCircle(CircleVo circle);

	/**
	 * 修改圈层
	 * 
	 * @param circle
	 */
	CircleVo updateCircle(CircleVo circle);

	/**
	 * 删除圈层
	 * 
	 * @param id
	 */
	void disableCircle(String id);

	/**
	 * 恢复圈层
	 * 
	 * @param id
	 */
	void openCircle(String id);

	/**
	 * 查询父id下所有的
	 * 
	 * @param parentId
	 * @return List<CircleVo>
	 */

	List<CircleVo> getCircleByParentIdNoDel(String parentId);

	/**
	 * 查询所有父id
	 * 
	 * @param parentId 父id
	 * @return List<CircleVo>
	 */
	List<CircleVo> getCircleByParentIdAndIsDel(String parentId);

	/**
	 * 圈层排序
	 * 
	 * @param parentId
	 * @param idList
	 */
	void sortByParentId(String parentId, List<String> idList);

	/**
	 * 获取圈层详情
	 * 
	 * @param id
	 */
	CircleVo getCircleInfo(String id);

	/**
	 * 
	 * 根据圈层id 返回圈层全名
	 * 
	 * @param circleId
	 * @return String
	 */
	String getFullNameByCircleId(String circleId);
	
	/**
	 * 根据名称和级别 查找圈层详情
	 * @param name
	 * @param level
	 */
	CircleVo getCircleInfoByNameAndLevel(String name,int level);
}
