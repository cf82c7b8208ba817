/*
 * Tree helpers for Treeable entities. One recursively flattens nested child lists into a single
 * list. The other rebuilds nesting from a flat list by matching parent ids to ids, clearing and
 * refilling child lists in place.
 */
package com.belvalor.data.common.utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 树结构工具类
 */
public class TreeUtils {
	/**
	 * 树形实体接口<br>
	 * 需要实现function getId，getName，getParent，getParentId，getParentName, getChildren<br>
	 */
	public interface Treeable {
		public String getId();

		public String getName();

		public <T extends Treeable> T getParent();

		public String getParentId();

		public String getParentName();

		public <T extends Treeable> List<T> getChildren();
	}

	/**
	 * 合并children到一维<br>
	 * 
	 * @param treeList
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static List mergerChildrenTree(List<? extends Treeable> treeList) {
		List<Treeable> resultList = new ArrayList<>();
		mergerChildrenTree(treeList, resultList);
		return resultList;
	}

	/**
	 * 递归合并树
	 * 
	 * @param treeList
	 * @param targetList
	 */
	@SuppressWarnings("unchecked")
	private static void mergerChildrenTree(List<? extends Treeable> treeList, List targetList) {
		for (Treeable r : treeList) {
			targetList.add(r);
			// Null or empty child lists end the recursion. For example, A with children B and C,
			// where B has D, gives A, B, D, C.
			if (r.getChildren() != null && r.getChildren().size() > 0) {
				mergerChildrenTree(r.getChildren(), targetList);
			}
		}
	}

	/**
	 * 格式化成树形结构
	 * 
	 * @param list
	 * @return
	 */
	public static List formatToTree(List<? extends Treeable> list) {
		List result = new ArrayList<>();
		for (Treeable r : list) {
			// Entries whose parent is not in the list become roots.
			if (r.getParent() == null || !list.contains(r.getParent())) {
				mergeToParent(list, r);
				result.add(r);
			}
		}
		return result;
	}

	/**
	 * 合并到parent
	 * 
	 * @param list
	 * @param parent
	 */
	private static void mergeToParent(List<? extends Treeable> list, Treeable parent) {
		if (null == list) {
			return;
		}
		// Old children are dropped so that only entries from the list remain. Each call scans the
		// whole list.
		parent.getChildren().clear();
		for (Treeable r : list) {
			if (StringUtils.equals(r.getParentId(), parent.getId())) {
				r.getChildren().clear();
				mergeToParent(list, r);
				parent.getChildren().add(r);
			}
		}
	}

}
