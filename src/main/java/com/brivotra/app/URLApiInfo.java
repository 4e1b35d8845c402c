/*
 * Holds the server addresses the app requests, as string constants built by appending paths and
 * query strings to a few base addresses. Forum endpoints extend the versioned ServerAddress, card
 * and shop endpoints extend the unversioned ServerAddress_Base, and store endpoints extend AppIP.
 * Some addresses are full literals on other hosts.
 */
package com.brivotra.app;

/**
 * Fields of an interface are implicitly public static final, and these constant string expressions
 * are inlined by the compiler into the classes that use them, so a change here takes effect only
 * once those classes are recompiled.
 */
public interface URLApiInfo {

	/**
	 * Host name only, with no scheme or path; none of the other constants here is built from it.
	 */
	String baseIP = "bbs.forum.example";// 域名
	String ServerAddress_Base = "https://bbs.forum.example/mocuz";
	String ServerAddress = "https://bbs.forum.example/mocuz/2.2";// 外网地址

	String checkReg = ServerAddress + "/index.php?mod=checkreg";

	int perPage = 20;// 默认

	// 发布信息
	String forum_thread = ServerAddress + "/index.php?mod=forum_thread";
	String getnewscat = ServerAddress + "/index.php?mod=getnewscat";// 新闻
	String getsharecat = ServerAddress + "/index.php?mod=getsharecat";// 分类信息
	String newthread = ServerAddress + "/index.php?mod=newthread";// 发布帖子
	/**
	 * Ends with an empty mod value, so the caller must append the module name before using it.
	 */
	String reply = ServerAddress + "/index.php?mod=";// 回复
	String praisethread = ServerAddress + "/index.php?mod=praisethread";// "赞"帖子

	String near_black_Url = ServerAddress + "/index.php?mod=blacklist";// 获取黑名单
	String near_beblack_Url = ServerAddress + "/index.php?mod=blackfriend";// 加入黑名单
	String near_getFriend_Url = ServerAddress + "/index.php?mod=space";// 获取好友列表
	// 空间
	String near_wshinfo = ServerAddress + "/index.php?mod=spacecp";// 获取帖子，我想看
	/**
	 * near_ibs_gotye, updateLocation and nearPerson hold the same address.
	 */
	String near_ibs_gotye = ServerAddress + "/index.php?mod=lbs_gotye";// 获取附近的人
	// 挚友
	String updateLocation = ServerAddress + "/index.php?mod=lbs_gotye";

	String sendPost = ServerAddress + "/index.php?mod=post";// 发帖回帖

	String push_message = ServerAddress + "/index.php?mod=push_message";// 配置推送消息

	//签到地址
	String qiandao_sign = ServerAddress + "/index.php?mod=qiandao_sign&ishtml=1";
	
	String nearPerson = ServerAddress + "/index.php?mod=lbs_gotye";// 获取附近挚友列表
	String jifenPresent = ServerAddress
			+ "/plugin.php?id=mocuz_app_exchange:goods&act=list";// 物品
	String FiveMainInfo_URL =  ServerAddress_Base+"/card/index.php?/api/index";// 获取
	String FiveListInfo_URL = ServerAddress_Base + "/card/index.php?/api/shop/detail";// 商家详情
	/**
	 * Ends at the question mark, so callers append the route; Five_GETLIST, for example, is this
	 * prefix plus /api/shop/get_list.
	 */
	String FiveAddress = ServerAddress_Base + "/card/index.php?";// 五谷仓
	String Five_GETLIST =  ServerAddress_Base + "/card/index.php?/api/shop/get_list";// 推荐商家
	String Five_CARDINFO = ServerAddress_Base + "/card/index.php?/api/card/info";// 获取优惠卡
	String Five_LOGIN =  ServerAddress_Base + "/card/index.php?/shopadmin/index/login";// 商家登录
	
	String Five_OPEN = ServerAddress_Base + "/card/index.php?/api/user/cardcreate";// 开卡
	
	String Five_HLEVEL = ServerAddress_Base + "/card/index.php?/api/shop/get_level2_list";// 二级列表
	String CARD_BUY = ServerAddress_Base + "/card/index.php?/api/user/buy_record";// 购买记录
	String CARD_BUYCARD = ServerAddress_Base + "/card/index.php?/api/user/card_record";// 开卡记录
	
	/**
	 * Ends with act/, so each constant below adds its action as the last path segment, giving
	 * NewArrivals_URL = AppIP + GetAppList.
	 */
	String AppIP = "https://www.appstore.example/api_index/index/device/android/version/2.0/mod/app/act/";
	String NewArrivals_URL = AppIP + "GetAppList";// 最新上架
	String GetZHuanTiList = AppIP + "GetAppTopicList";// 专题列表
	/**
	 * A full literal rather than AppIP-based; its path uses device/ios and version 1.0 instead of
	 * AppIP's android and 2.0.
	 */
	String hotHuoDongUrl = "https://www.appstore.example/mocuz_api/index/device/ios/version/1.0/mod/activity/act/GetActivityList";//热门活动
	String official_huodong = "https://www.appstore.example/activity_api/get_activity_list";//官网活动
	String GetZHuanTiInfo = AppIP + "GetAppTopicInfo";// 专题详情
	String GetPinLin_URL = AppIP + "GetAppCommentList";// 评论列表
	String GetAppDetial_URL = AppIP + "GetAppInfo";// app详情
	String GameIndex_URL = AppIP + "GetIndexList";// 首页接口
	String GameFenLei_URL = AppIP + "GetAppCategoryList";// 分类接口"GetAppCategoryList"
	String GetPinLin_Send_URL = AppIP + "AddAppComment";// 评论接口
	
	String SHOP_INFO =  ServerAddress_Base + "/card/index.php?/shopadmin/index/info";//店家信息
	String SHOP_GETORDER =  ServerAddress_Base + "/card/index.php?/api/user/createOrder";//获取订单号
	String SHOP_PAY =  ServerAddress_Base + "/card/index.php?/api/user/pay";//支付
	String SHOP_PRAISE =  ServerAddress_Base + "/card/index.php?/api/shop/praise";//点赞取消
	String SHOP_ACTCODE =  ServerAddress_Base + "/card/index.php?/api/user/code";//激活码
	String SHOP_EDPWD =  ServerAddress_Base + "/card/index.php?/shopadmin/index/password";//修改密码
	String SHOP_CASTINFO =  ServerAddress_Base + "/card/index.php?/shopadmin/index/orderlist";//账单信息
	String SHOP_RECORD =  ServerAddress_Base + "/card/index.php?/shopadmin/index/record";//兑换记录
	
	String qq_Login_Url	=	ServerAddress+"/index.php?mod=member_internet";//qq数据上传
	String weixin_Login_Url	=	ServerAddress+"/index.php?mod=wechatcheck";//微信授权登录
	String weixin_Zhuce_Url	=	ServerAddress+"/index.php?mod=wechatlogin";//微信授权注册
	String qqWebClient	=	ServerAddress+"/index.php?mod=connect&op=qq_redirect";//qq网页登陆
	
	/**
	 * Ends with areacode=, so the caller appends the area code.
	 */
	String weatherget = "https://www.appstore.example/weather/index?areacode=";//天气
	String sendFang =  "https://house.realty.example/article/mocuz/index.php?m=api&a=getarticlelist";//房产
	String haodaibao =  ServerAddress+"/index.php?mod=haodaibao&action=login"; //好贷宝
	
	String huaiShangWang = "https://www.portal.example/";
	
}
