/*
 * Carries a forum id out as a form and the parsed reply back; answered tells a reply apart from a
 * failed request.
 */
package com.brivotra.info;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.brivotra.app.URLApiInfo;

/** One request for a forum's thread types, and the server's reply to it. */
public class Bbs_Type_Abst {

	public static final int SUCCESS = 0;

	public final int fid;
	public boolean answered; // 服务器是否有回应
	/**
	 * Stays -1 until a reply is parsed; only 0 counts as success.
	 */
	public int code = -1;
	public String errMsg;
	public List<String> dataList = new ArrayList<String>();

	public Bbs_Type_Abst(int fid) {
		this.fid = fid;
	}

	public String getUrl() {
		return URLApiInfo.forum_thread;
	}

	public String getForm() {
		return "fid=" + fid;
	}

	/** Reads the reply: {"code":0,"errMsg":"","data":["type",...]}. */
	public void parse(String text) throws JSONException {
		// A missing code throws before answered is set; a missing errMsg gives an empty string,
		// and missing data adds nothing; items are appended, never cleared.
		JSONObject json = new JSONObject(text);
		code = json.getInt("code");
		errMsg = json.optString("errMsg");
		JSONArray data = json.optJSONArray("data");
		for (int i = 0; data != null && i < data.length(); i++)
			dataList.add(data.getString(i));
		answered = true;
	}
}
