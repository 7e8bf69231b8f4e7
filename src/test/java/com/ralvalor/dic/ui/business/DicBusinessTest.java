/*
 * Exercises DicBusiness against the database and DicCacheUtil. Saving, updating and deleting must
 * keep cached lists and names current, and the paged, tree and lookup queries must filter by root
 * and parent codes.
 */
package com.ralvalor.dic.ui.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralvalor.ContextTest;
import com.ralvalor.dic.cache.DicCacheUtil;
import com.ralvalor.dic.ui.entity.TDic;
import com.ralvalor.platform.datacenter.jpa.page.Pagination;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Each test works in a root of its own; the seeded demo dictionary stays as it is.
 */
public class DicBusinessTest extends ContextTest {
	@Autowired
	private DicBusiness dicBusiness;

	/**
	 * Returns the object passed to saveDic, so tests read its generated id and stamped time from
	 * it.
	 */
	private TDic save(String code, String parentCode, String rootCode) {
		TDic dic = new TDic();
		dic.setCode(code);
		dic.setName("name " + code);
		dic.setParentCode(parentCode);
		dic.setRootCode(rootCode);
		dicBusiness.saveDic(dic);
		return dic;
	}

	@Test
	public void saveDicStampsTimeAndRefreshesCachedList() {
		// Reads the root before saving, so a list kept from this read would be stale unless
		// saveDic refreshes it.
		assertTrue(DicCacheUtil.getDicListByRoot("save").isEmpty());
		TDic dic = save("save_a", "save", "save");
		assertNotNull(dic.getCreateTime());
		List<TDic> list = DicCacheUtil.getDicListByRoot("save");
		assertEquals(1, list.size());
		assertEquals(dic.getId(), list.get(0).getId());
	}

	@Test
	public void updateDicReloadsCachedNames() {
		TDic dic = save("upd_a", "upd", "upd");
		assertEquals("name upd_a", DicCacheUtil.getDicName("upd", "upd_a"));
		dic.setName("renamed");
		dicBusiness.updateDic(dic);
		assertEquals("renamed", dicBusiness.getDic(dic.getId()).getName());
		assertEquals("renamed", DicCacheUtil.getDicName("upd", "upd_a"));
	}

	@Test
	public void delDicByIdRemovesChildrenAndReloadsCache() {
		TDic parent = save("del_a", "del", "del");
		// del_b sits under del_a, so deleting del_a must remove it too, leaving only del_c in the
		// root.
		TDic child = save("del_b", "del_a", "del");
		save("del_c", "del", "del");
		assertEquals(3, DicCacheUtil.getDicListByRoot("del").size());
		dicBusiness.delDicById(parent.getId());
		assertNull(dicBusiness.getDic(child.getId()));
		List<TDic> list = DicCacheUtil.getDicListByRoot("del");
		assertEquals(1, list.size());
		assertEquals("del_c", list.get(0).getCode());
	}

	@Test
	public void queryDicesPagesByRootAndParent() {
		for (int i = 0; i < 17; i++) {
			// Entries 0 to 15 sit directly under the root and entry 16 sits under page_0; all 17
			// belong to root page.
			save("page_" + i, i < 16 ? "page" : "page_0", "page");
		}
		TDic searchDic = new TDic();
		searchDic.setRootCode("page");
		// Null size and number give 15 rows of page 1, as the total of 17 with 15 rows shows.
		Pagination page = dicBusiness.queryDices(searchDic, null, null);
		assertEquals(17, page.getTotalCount());
		assertEquals(15, page.getList().size());
		assertEquals("page_0", ((TDic) page.getList().get(0)).getCode());
		// Page 2 of 15 holds the last two rows and starts at page_15, matching save order here.
		page = dicBusiness.queryDices(searchDic, 15, 2);
		assertEquals(2, page.getList().size());
		assertEquals("page_15", ((TDic) page.getList().get(0)).getCode());
		// Adding a parent code narrows the result to page_0's single child.
		searchDic.setParentCode("page_0");
		page = dicBusiness.queryDices(searchDic, null, null);
		assertEquals(1, page.getTotalCount());
		assertEquals("page_16", ((TDic) page.getList().get(0)).getCode());
	}

	@Test
	public void queryDicTreeItemsKeepsToParentAndRoot() {
		save("tree_a", "tree", "tree");
		save("tree_b", "tree_a", "tree");
		save("tree_c", "tree_a", "tree");
		// tree_x has the right parent but another root, so it must be left out.
		save("tree_x", "tree_a", "other");
		List<TDic> items = dicBusiness.queryDicTreeItems("tree_a", "tree");
		assertEquals(2, items.size());
		assertEquals("tree_b", items.get(0).getCode());
		assertEquals("tree_c", items.get(1).getCode());
	}

	@Test
	public void lookUpsFindSeededDemo() {
		TDic root = dicBusiness.getDicByCode("demo");
		assertEquals("Demo status", root.getName());
		List<TDic> list = dicBusiness.queryDicListByRootCode("demo");
		assertEquals(3, list.size());
		assertEquals("1", list.get(0).getCode());
		assertEquals("Closed", list.get(2).getName());
		assertEquals("demo", dicBusiness.getDic(root.getId()).getCode());
	}

	@Test
	public void checkCodeNotExistWithinRootBesidesOwnId() {
		TDic first = save("chk_a", "chk", "chk");
		TDic second = save("chk_b", "chk", "chk");
		// The entry whose own id is passed does not count: a different id or null still finds
		// chk_a, its own id does not, and another root never sees it.
		assertFalse(dicBusiness.checkCodeNotExist("chk_a", "chk", null));
		assertFalse(dicBusiness.checkCodeNotExist("chk_a", "chk", second.getId()));
		assertTrue(dicBusiness.checkCodeNotExist("chk_a", "chk", first.getId()));
		assertTrue(dicBusiness.checkCodeNotExist("chk_a", "other", null));
	}
}
