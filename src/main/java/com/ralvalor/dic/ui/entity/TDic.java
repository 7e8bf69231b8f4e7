/*
 * JPA entity mapped to table t_dic. It holds one dictionary entry's code, display name, parent and
 * root codes, creation time and a generated id, with plain getters and setters.
 */
package com.ralvalor.dic.ui.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * One dictionary entry. A root entry has code = the root code; its entries carry rootCode = that
 * code and parentCode = their parent's code, the root code at the first level.
 */
@Entity
@Table(name = "t_dic")
public class TDic implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns the id on insert through an identity column. getId therefore returns
	 * null until the entity is persisted, and the class has no setter for it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;
	private String code;
	private String name;
	private String parentCode;
	private String rootCode;
	/**
	 * This class leaves the time null. DicBusinessTest checks that saveDic fills it in.
	 */
	private Date createTime;

	public Long getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	public String getRootCode() {
		return rootCode;
	}

	public void setRootCode(String rootCode) {
		this.rootCode = rootCode;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
