/*
 * Holds withdrawal data: totals, the list of past withdrawal records, the extractable amount, the
 * payout account, and mode and message texts. The record and account types are non-static inner
 * classes, so each is bound to an enclosing WithdrawDepositBean, and serializing one writes out
 * that outer object too.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class WithdrawDepositBean implements Serializable{
	private static final long serialVersionUID = 6356050667237173832L;
	private String extract_money_total;
	private String extract_money_month;
	/**
	 * Starts empty, so a new instance returns an empty list rather than null; whatever fills the
	 * bean may replace it.
	 */
	private ArrayList<ExtractList> extract_list=new ArrayList<ExtractList>();
	/**
	 * Shares its name with the per-record extract_money in ExtractList, but this one belongs to
	 * the outer bean, not to any single record.
	 */
	private String extract_money;
	private AccountInfoBean account_info;
	private String money;
	private String mode;
	private String message;

	public String getExtract_money_total() {
		return extract_money_total;
	}

	public String getExtract_money_month() {
		return extract_money_month;
	}

	public ArrayList<ExtractList> getExtract_list() {
		return extract_list;
	}

	public String getExtract_money() {
		return extract_money;
	}

	public AccountInfoBean getAccount_info() {
		return account_info;
	}

	public String getMoney() {
		return money;
	}

	public String getMode() {
		return mode;
	}

	public String getMessage() {
		return message;
	}

	public class ExtractList implements Serializable {
		private static final long serialVersionUID = -1244733383569096019L;
		private String dextract_id;
		private String dextract_addtime;
		private String extract_mode;
		private String extract_money;
		/**
		 * An unset state reads as 0, which none of the listed codes use.
		 */
		private int dextract_state;//状态 1，待审核 2，待补充 3，已拒绝 4，待打款 5，已打款
		private int is_verify;//0为不允许重新生成，1为允许重新生成真实打单流水号
		private String invoice_no;

		public String getDextract_id() {
			return dextract_id;
		}

		public String getExtract_money() {
			return extract_money;
		}

		public int getIs_verify() {
			return is_verify;
		}

		public String getInvoice_no() {
			return invoice_no;
		}

		public int getDextract_state() {
			return dextract_state;
		}

		public String getDextract_addtime() {
			return dextract_addtime;
		}

		public String getExtract_mode() {
			return extract_mode;
		}
	}

	/**
	 * Has no explicit serialVersionUID, so Java derives one from the class shape, and adding or
	 * changing members changes it.
	 */
	public class AccountInfoBean implements Serializable {
		/**
		 * As with the record state, an unset bank_type reads as 0, outside the listed values 1 to
		 * 3.
		 */
		private int bank_type;//1是微信，2是支付宝，3是银行卡
		private String bank_account_name;
		private String bank_account_number;

		public int getBank_type() {
			return bank_type;
		}

		public String getBank_account_name() {
			return bank_account_name;
		}

		public String getBank_account_number() {
			return bank_account_number;
		}
	}
}
