/*
 * Holds the server endpoint strings of the app in one Kotlin object, each endpoint picked by its
 * ct and ac query parameters. Two kinds of entry sit side by side: const paths that start at "/?"
 * and carry no host, and vals that join a base from ApiConfig.apiUrl() or ApiConfig.hostUrl() to a
 * query string. The vals are computed once, when the object is first initialized. ABOUT_US also
 * reads the application context, AppInfo and MMKVConsts at that moment, so all of these must be
 * ready before any non-const member is first read.
 */
package com.elvonex.core.dao

import com.elvonex.atools.util.AppInfo
import com.elvonex.core.CoreApplication
import com.elvonex.core.config.ApiConfig

/**
 * Kotlin runs every non-const initializer below in one pass, in declaration order, the first time
 * a non-const member is read. The const vals are inlined into callers at compile time, so reading
 * them does not start that pass. Because the bases are captured during the pass, a later change in
 * what ApiConfig returns never reaches these strings. If ApiConfig, AppInfo or CoreApplication
 * throws during the pass, the JVM marks the object's initialization as failed, and later reads
 * fail too.
 */
object GlobalConsts {
    /**
     * From here to CHANGE_USER_INFO, and in the other const vals, the value holds only the query
     * part that follows a host. A full address exists only once a base is put in front of it. The
     * ct and ac query parameters tell the endpoints apart; for example, this one is ct=app with
     * ac=login.
     */
    const val LOGIN = "/?ct=app&ac=login"
    const val RETRIEVE_PASSWORD = "/?ct=app&ac=re_passwd"
    /**
     * BIND_EMAIL_CODE and EMAIL_CODE differ only in their ac value (bind_email_code versus
     * email_code), so they reach different server actions even though their names are close.
     */
    const val BIND_EMAIL_CODE = "/?ct=app&ac=bind_email_code"
    const val EMAIL_CODE = "/?ct=app&ac=email_code"
    const val BIND_EMAIL = "/?ct=app&ac=bind_email"
    /**
     * The ac value here is bind_code, which does not repeat the constant's name word for word.
     * When tracing a request, search by the string rather than by the name.
     */
    const val BIND_PHONE_CODE = "/?ct=app&ac=bind_code"
    const val BIND_PHONE = "/?ct=app&ac=bind_phone"
    const val SAFETY = "/?ct=app&ac=anquan"
    /**
     * The unbind pair uses remove_email and remove_mobile as ac values, while the bind pair above
     * uses bind_email and bind_phone.
     */
    const val UNBIND_EMAIL = "/?ct=app&ac=remove_email"
    const val UNBIND_PHONE = "/?ct=app&ac=remove_mobile"
    const val SIGN_DATA = "/?ct=app&ac=my_sign"
    const val USER_INFO = "/?ct=app&ac=account_info"
    const val SIGN = "/?ct=app&ac=sign"
    const val CHANGE_PASSWORD = "/?ct=app&ac=edit_passwd"
    const val CHANGE_USER_INFO = "/?ct=app&ac=re_info"

    //补签
    const val RE_SIGN = "/?ct=app&ac=bu_sign"

    //获取手机验证码
    const val GETREGCODE = "/?ct=app&ac=mobile_code"

    //任务
    const val TASK = "/?ct=app&ac=renwu"


    // 可免费领取的礼包模块
    const val GIFT = "/?ct=app&ac=lb"

    // 领取礼包rest api 方法
    const val GET_GIFT = "/?ct=app&ac=get_lb"

    // 我的礼包
    const val MY_GIFT = "/?ct=app&ac=mylb"

    //金币明细
    const val POINTDETAIL = "/?ct=app&ac=point"

    //游戏详情页
    const val GAME_DETAIL = "/?ct=app&ac=game_info1"

    //游戏详情开服表
    const val GAME_DETAIL_SERVER = "/?ct=app&ac=game_info2"

    //游戏详情交易
    const val GAME_DETAIL_DEAL = "/?ct=app&ac=game_info3"

    //手游交易
    const val DEAL = "/?ct=app&ac=trade"

    //我的交易
    const val MY_DEAL = "/?ct=app&ac=trade_my"

    //分类
    const val SORT = "/?ct=app&ac=fenlei"

    //分类游戏列表
    const val SORT_GAME = "/?ct=app&ac=fenlei_game"

    //排行
    const val RANK = "/?ct=app&ac=paihang"

    //客服中心
    const val SERVER = "/?ct=app&ac=kf"

    //我的收藏
    const val MYCOLLECT = "/?ct=app&ac=mycollect"

    //绑定的货币
    const val TIEDMONEY = "/?ct=app&ac=mybind"

    //添加交易
    const val ADD_DEAL = "/?ct=app&ac=trade_add"

    //我的订单
    const val BILL = "/?ct=app&ac=myorder"

    //动态
    const val DEAL_DYNAMIC = "/?ct=app&ac=trade_trends"

    //交易商品详情
    const val DEAL_PRODUCT_DETAIL = "/?ct=app&ac=trade_info"

    //删除我的交易
    const val DEAL_DELETE = "/?ct=app&ac=trade_my_del"

    //交易支付
    const val DEAL_ORDER_SELECT = "/?ct=app&ac=trade_pay"

    //交易购买
    const val DEAL_SETTLE = "/?ct=app&ac=trade_buy"

    //游戏详情攻略
    const val GAME_CONTENT = "/?ct=app2021&ac=gameinfo_content"

    // 收藏模块
    const val COLLECT = "/?ct=app&ac=shoucang_add"

    //搜索
    const val SEARCH = "/?ct=app&ac=search_info"

    // 热门搜索
    const val SEARCH_HOT = "/?ct=app&ac=hot_so"

    //地址列表
    const val SELECT_ADDRESS = "/?ct=app&ac=my_address"

    //添加地址
    const val ADD_ADDRESS = "/?ct=app&ac=address_add"

    //删除地址
    const val DELETE_ADDRESS = "/?ct=app&ac=address_del"

    //取消收藏
    const val GAME_COLLECT_CANCEL = "/?ct=app&ac=shoucang_del"

    //小号列表
    const val SMALL = "/?ct=app&ac=small_search"

    //游戏详情攻略
    val ANSWER: String = ApiConfig.apiUrl() + "?ct=app&ac=answer"

    //游戏详情新增攻略提交
    val ANSWERSUBMIT: String = ApiConfig.apiUrl() + "?ct=app&ac=answer_submit"

    //游戏详情回收列表
    val RECOVER: String = ApiConfig.apiUrl() + "?ct=app&ac=recover"

    //游戏详情添加回收
    val SUBRECOVER: String = ApiConfig.apiUrl() + "?ct=app&ac=recover_add"

    //游戏详情已有回收列表
    val RECOVERORDER: String = ApiConfig.apiUrl() + "?ct=app&ac=recover_order"

    //游戏详情取消回收
    val CHEXIAO: String = ApiConfig.apiUrl() + "?ct=app&ac=recover_chexiao"

    //关于我们
    val ABOUT_US: String = ApiConfig.hostUrl() + "/?ct=app&ac=contact&member_id=" + MMKVConsts.sub + "&version=V${
        AppInfo.versionName(CoreApplication.appContext())
    }(${
        AppInfo.versionCode(CoreApplication.appContext())
    })&h5=1&androidID=${MMKVConsts.androidID}"

    //获取可以使用的支付方式
    val DEAL_PAY_METHOD: String = ApiConfig.hostUrl() + "?ct=payment&ac=payments"

    //获取视频推荐列表
    val VIDEO_RECOMMEND: String = ApiConfig.apiUrl() + "/?ct=app&ac=video"

    //视频点赞
    val VIDEO_ZAN: String = ApiConfig.apiUrl() + "/?ct=app&ac=video_zan"

    //视频关注
    val VIDEO_GUANZHU: String = ApiConfig.apiUrl() + "/?ct=app&ac=video_guanzhu"

    //视频评论
    val VIDEO_DISCUSS: String = ApiConfig.apiUrl() + "/?ct=app&ac=video_pinglun"

    //对视频评论点赞
    val VIDEO_DISCUSS_ZAN: String = ApiConfig.apiUrl() + "/?ct=app&ac=video_pinglun_zan"

    //对视频添加评论
    val VIDEO_DISCUSS_ADD: String = ApiConfig.apiUrl() + "/?ct=app&ac=video_pinglun_add"

    //注册协议
    val REGISTER_PACT: String = ApiConfig.hostUrl() + "/?ct=zhanwu&ac=agreement&id=1"

    //隐私协议
    val PRIVACY_PACT: String = ApiConfig.hostUrl() + "/?ct=zhanwu&ac=agreement&id=2"

    //第三方协议
    val THIRD_PACT: String = ApiConfig.hostUrl() + "/?ct=zhanwu&ac=agreement&id=3"

    /**
     * This is the fourth entry in the agreement id series on hostUrl(). It follows the register
     * (id=1), privacy (id=2) and third-party (id=3) agreements, which share ct=zhanwu&ac=agreement
     * and differ only in the id number.
     */
    val GEREN_PACT: String = ApiConfig.hostUrl() + "/?ct=zhanwu&ac=agreement&id=4"

    //小号管理列表
    val SMALL_ACCOUNT_MANAGER: String = ApiConfig.apiUrl() + "/?ct=app&ac=small_search"

    //到小号登录
    val SMALL_ACCOUNT_SELECT_MAIN: String = ApiConfig.apiUrl() + "/?ct=app&ac=small_login"

    //获取用户中心信息
    val USER_CENTER_INFO: String = ApiConfig.apiUrl() + "/?ct=app&ac=account"

    //获取用户中心信息
    val New_USER_CENTER_INFO: String = ApiConfig.apiUrl() + "/?ct=app2022&ac=account"

    //删除主账号的小号信息
    val SMALL_DEL: String = ApiConfig.hostUrl() + "/?ct=app&ac=small_del"

    //获取签到累计获取福利
    val WEAL_FUNCTION: String = ApiConfig.apiUrl() + "/?ct=app&ac=fuli"

    //获取活动界面tab的数据
    val WEAL_HUODONG: String = ApiConfig.apiUrl() + "/?ct=app&ac=huodong"

    //获取配置数据
    val APP_CONFIG: String = ApiConfig.apiUrl() + "/?ct=app&ac=config"

    //获取v3首页数据
    val HOMEV3: String = ApiConfig.apiUrl() + "/?ct=app&ac=index"

    //获取精选
    val GAME_CHOSEN: String = ApiConfig.apiUrl() + "/?ct=app&ac=fenlei_game"

    //获取分类游戏信息
    val GAME_FenLei: String = ApiConfig.apiUrl() + "/?ct=app&ac=fenlei"

    //获取新游预约界面数据
    val GAME_YUYUE: String = ApiConfig.apiUrl() + "/?ct=app&ac=yuyue"

    //新游预约
    val GAME_YUYUE_ADD: String = ApiConfig.apiUrl() + "/?ct=app&ac=yuyue_add"

    //手机注册
    val REGBYPHONE: String = ApiConfig.apiUrl() + "?ct=app&ac=phone_login"

    //密码注册
    val REGBYUSERNAME: String = ApiConfig.apiUrl() + "?ct=app&ac=username_reg"

    //根据手机号获取验证码
    val GETCODEBYPHONELOGIN: String = ApiConfig.apiUrl() + "?ct=app&ac=mobile_code"

    //积分商城
    val POINTSMALL: String = ApiConfig.apiUrl() + "?ct=app&ac=mall"

    //我的订单
    val MYORDER: String = ApiConfig.apiUrl() + "?ct=app&ac=mall_order"

    //我的赠券
    val MYCOUPON: String = ApiConfig.apiUrl() + "?ct=app&ac=mycoupon"

    //我的资产
    val MYASSETS: String = ApiConfig.apiUrl() + "?ct=app&ac=myassets"

    //个人主页
    val GETMEMBERID: String = ApiConfig.apiUrl() + "?ct=app&ac=get_member"

    //我的评论
    val MYDISCUSS: String = ApiConfig.apiUrl() + "?ct=app&ac=mypinglun"

    //删除我的评论
    val MYDISCUSSDELETE: String = ApiConfig.apiUrl() + "?ct=app&ac=mypinglun_del"

    //我的礼包
    val MYGIFT: String = ApiConfig.apiUrl() + "?ct=app&ac=mylb"

    //删除我的礼包
    val MYGIFTDELETE: String = ApiConfig.apiUrl() + "?ct=app&ac=mylb_del"

    //判断是否有新的消息
    val ISHASNEWMESSAGE: String = ApiConfig.apiUrl() + "?ct=app&ac=new_message"

    //消息列表
    val NOTICE: String = ApiConfig.apiUrl() + "?ct=app&ac=message"

    //消息已读
    val NOTICEREAD: String = ApiConfig.apiUrl() + "?ct=app&ac=message_read"

    //删除消息
    val NOTICEDELETE: String = ApiConfig.apiUrl() + "?ct=app&ac=message_del"

    //礼包中心
    val GIFTCENTER: String = ApiConfig.apiUrl() + "?ct=app&ac=lb"

    //分类4.0
    val SORT_V3: String = ApiConfig.hostUrl() + "?ct=app&ac=fenlei_game"

    //游戏礼包
    val GAME_GIFT: String = ApiConfig.apiUrl() + "?ct=app&ac=game_lb"

    //游戏评论
    val GAME_DISCUSS: String = ApiConfig.apiUrl() + "?ct=app&ac=game_pinglun"

    //分享
    val SHARE: String = ApiConfig.apiUrl() + "?ct=app&ac=invite"

    //积分商品详情
    val PRODUCTDETAIL: String = ApiConfig.hostUrl() + "/?ct=app&ac=mall_info"

    //编辑地址
    val CHANGE_ADDRESS: String = ApiConfig.hostUrl() + "/?ct=app&ac=address_edit"

    //签到规则
    val SIGN_RULE: String = ApiConfig.apiUrl() + "/?ct=app&ac=sign_content"

    //优惠券
    val COUPONS: String = ApiConfig.apiUrl() + "/?ct=app&ac=coupons"

    //领取优惠券
    val GETCOUPONS: String = ApiConfig.apiUrl() + "/?ct=app&ac=get_coupons"

    //福利
    val Weal: String = ApiConfig.apiUrl() + "/?ct=app2022&ac=fuli"

    //日常任务状态接口(GET)
    val DailyTask: String = ApiConfig.apiUrl() + "/?ct=app2022&ac=renwu"

    //领取奖励接口(GET)
    val DailyTaskGift: String = ApiConfig.apiUrl() + "/?ct=app&ac=take_jiangli"

    //成长之路
    val Growth: String = ApiConfig.apiUrl() + "?ct=app2022&ac=growth_road"

    //超级卡
    val MoneyCard: String = ApiConfig.apiUrl() + "?ct=app2022&ac=chaoji_card"

    //购买省钱卡
    val MoneyCardPay: String = ApiConfig.apiUrl() + "?ct=app2022&ac=shengqianka_buy"

    //领取优惠券
    val GetCoupon: String = ApiConfig.apiUrl() + "?ct=app2022&ac=lingqu_coupon"

    //新闻详情
    val NEWS_XQ: String = ApiConfig.hostUrl() + "/?ct=aznews&ac=info&az=1&id="

    //qq/微信登录
    val LOGIN_BY_QQ_WX: String = ApiConfig.hostUrl() + "/?ct=azwxlogin"

    //关于我们
    val ABOUT_INFO: String = ApiConfig.hostUrl() + "/?ct=app&ac=contact"

    //检查更新
    val UPDATE_APP: String = ApiConfig.hostUrl() + "/?ct=app&ac=isupdate"

    //launch接口
    val LAUNCH: String = ApiConfig.hostUrl() + "/?ct=app&ac=welcome"

    /**
     * Unlike its neighbours, this val adds no base, so its value is a bare path like the const
     * entries above. Because it is not const, reading it still starts the object's one-time
     * initialization, including the ApiConfig and AppInfo calls.
     */
    val GAME_DETAIL_TOP: String = "/?ct=app&ac=game_info"

    //订单提交url
    val URL_ORDER_COMMIT: String = ApiConfig.hostUrl() + "/?ct=app&ac=mall_buy"

    //oneLoginKey
    val ONE_KEY_LOGIN: String = ApiConfig.hostUrl() + "?ct=app&ac=mobile_login"

    //设置密码
    val SET_PASSWORD: String = ApiConfig.hostUrl() + "?ct=app&ac=setpasswd"

    //checkReg
    val CheckREG: String = ApiConfig.apiUrl() + "?ct=app&ac=is_reg"

    //上传多张图片
    val IMAGE_UPLOAD: String = ApiConfig.hostUrl() + "/?ct=app&ac=upload"

    //上传多张图片
    val IMAGE_UPLOAD_2021: String = ApiConfig.hostUrl() + "/?ct=app2021&ac=upload"

    //国区
    val LANGUAGE: String = ApiConfig.apiUrl() + "/?ct=app&ac=country_num"

    //游戏详情接口
    val GAMEINFOTOP: String = ApiConfig.hostUrl() + "/?ct=app2021&ac=gameinfo_top"

    //发表评论
    val PINGLUN: String = ApiConfig.hostUrl() + "/?ct=app2021&ac=gameinfo_pinglun"

    //评论列表
    val PINGLUN_LIST: String = ApiConfig.hostUrl() + "/?ct=app2021&ac=gameinfo_pllist"

    //回复列表
    val PINGLUN_CHILD_LIST: String = ApiConfig.hostUrl() + "/?ct=app2021&ac=gameinfo_pllistson"

    //对评论点赞
    val PINGLUN_ZAN: String = ApiConfig.hostUrl() + "/?ct=app2021&ac=pinglun_zan"

    //删除我的评论
    val DELL_PINGLUN: String = ApiConfig.hostUrl() + "/?ct=app2021&ac=dell_pinglun"

    //交易页面底部栏信息配置信息
    val TRADE_CONFIG: String = ApiConfig.hostUrl() + "/?ct=app&ac=trade_config"

    //vip
    val vip: String = ApiConfig.apiUrl() + "/?ct=vip"

    //vip权益
    val quanyi: String = ApiConfig.apiUrl() + "/?ct=vip&ac=quanyi"

    //福利中心
    val vipCentre: String = ApiConfig.apiUrl() + "/?ct=vip&ac=fuli"

    //福利中心底部信息
    val vipCentreBottom: String = ApiConfig.apiUrl() + "/?ct=vip&ac=fuli_info"

    //vip福利item部分数据获取
    val vipHeaderItem: String = ApiConfig.apiUrl() + "/?ct=vip&ac=fuli_get"

    //数据配置
    val APP_CONFIG_New: String = ApiConfig.apiUrl() + "/?ct=app2023&ac=index_config"

    //首页数据
    val HOMEV3_NEW: String = ApiConfig.apiUrl() + "/?ct=app2022"

    /**
     * This carries only ct=app2023 and no ac parameter, on apiUrl() with a leading slash.
     * HomeRENQI further down joins the same ct value to apiUrl() without the slash, so the two
     * strings differ only in that character.
     */
    val HOMEV3_NEW_1: String = ApiConfig.apiUrl() + "/?ct=app2023"

    //我的加入的群和创建的群
    val QUANZI_QUN: String = ApiConfig.apiUrl() + "/?ct=dongtai&ac=qun"

    //动态列表
    val DYNAMIC: String = ApiConfig.apiUrl() + "/?ct=dongtai"

    //获取游戏列表
    val DYNAMIC_Game: String = ApiConfig.apiUrl() + "/?ct=dongtai&ac=games"

    //发布动态
    val SenddongTai: String = ApiConfig.apiUrl() + "/?ct=dongtai&ac=add"

    //对动态点赞
    val Dynamic_zan: String = ApiConfig.apiUrl() + "/?ct=dongtai&ac=zan"

    //对动态评论
    val Dynamic_PingLun: String = ApiConfig.apiUrl() + "/?ct=dongtai&ac=pinglun"

    //获取动态评论的子评论
    val Dynamic_ZiPingLun: String = ApiConfig.apiUrl() + "/?ct=dongtai&ac=zipinglun"

    //动态添加二级评论
    val Dynamic_PingLunAdd: String = ApiConfig.apiUrl() + "/?ct=dongtai&ac=pinglun_add"

    //获取动态详情
    val DynamicInfo: String = ApiConfig.apiUrl() + "/?ct=dongtai&ac=info"

    //获取视讯参数配置
    val LiveConfig: String = ApiConfig.apiUrl() + "/?ct=zhibo&ac=config"

    //直播登录
    val LiveLogin: String = ApiConfig.apiUrl() + "/?ct=zhibo&ac=login"

    //获取视讯直播间列表
    val LiveList: String = ApiConfig.apiUrl() + "/?ct=zhibo"

    //获取视讯直播间列表信息
    val LiveInfo: String = ApiConfig.apiUrl() + "/?ct=zhibo&ac=info"

    //获取视讯礼物列表
    val LiveGift: String = ApiConfig.apiUrl() + "/?ct=gift"

    //送出礼物
    val LiveGiftSend: String = ApiConfig.apiUrl() + "/?ct=gift&ac=give"

    //获取钻余额
    val LiveYuE: String = ApiConfig.apiUrl() + "/?ct=zuan&ac=zuan"

    //直播间排行榜
    val LIVEPAIHANG: String = ApiConfig.apiUrl() + "/?ct=zhibo&ac=paihang"

    //直播间排行获取参数
    val PAIHANGCONFIG: String = ApiConfig.apiUrl() + "/?ct=zhibo&ac=paihang_config"

    //关注直播间
    val LIVEGUANZHU: String = ApiConfig.apiUrl() + "/?ct=zhibo&ac=shoucang"

    //获取直播间收藏列表
    val LIVESHOUCANGLIST: String = ApiConfig.apiUrl() + "/?ct=zhibo&ac=myshoucang"

    //获取钱包信息
    val LIVEwallet: String = ApiConfig.apiUrl() + "/?ct=zuan&ac=wallet"

    //获取交易账号列表
    val AccountList: String = ApiConfig.apiUrl() + "?ct=app2022&ac=trade"

    //邀请好友
    val ShareFriend: String = ApiConfig.apiUrl() + "?ct=app2022&ac=friend"

    //领取游戏任务
    val GetGameTask: String = ApiConfig.hostUrl() + "?ct=wap&ac=renwu_get"

    //领取游戏任务奖励
    val GetGameTaskReward: String = ApiConfig.hostUrl() + "?ct=wap&ac=renwu_jiangli"

    //获取游戏任务
    val GameTask: String = ApiConfig.hostUrl() + "?ct=wap&ac=renwu_list"

    //社区列表
    val SHEQULIST: String = ApiConfig.apiUrl() + "?ct=shequ&ac=lists"

    //社区关注
    val SHEQUGUANZHU: String = ApiConfig.apiUrl() + "?ct=shequ&ac=guanzhu"

    //社区首页
    val SHEQU: String = ApiConfig.apiUrl() + "?ct=shequ&ac=index"

    //社区资讯
    val SHEQUNEWS: String = ApiConfig.apiUrl() + "?ct=shequ&ac=news"

    //删除资讯
    val NEWSDEL: String = ApiConfig.apiUrl() + "?ct=shequ&ac=del"

    //新闻资讯详情
    val NEWSINFO: String = ApiConfig.apiUrl() + "?ct=shequ&ac=news_info"

    //资讯评论列表
    val NEWSPINGLUNLIST: String = ApiConfig.apiUrl() + "?ct=shequ&ac=pinglun"

    //发表新闻
    val NewAdd: String = ApiConfig.apiUrl() + "?ct=shequ&ac=add"

    //新闻评论点赞
    val PINGLUNZAN: String = ApiConfig.apiUrl() + "?ct=shequ&ac=good"

    //发表评论
    val PINGLUNADD: String = ApiConfig.apiUrl() + "?ct=shequ&ac=pinglun_add"

    //我的回复
    val HUIFU: String = ApiConfig.apiUrl() + "?ct=shequ&ac=my_huifu"

    //我的资讯
    val MENEWS: String = ApiConfig.apiUrl() + "?ct=shequ&ac=my"

    //群推荐
    val QUNTUIJIAN: String = ApiConfig.apiUrl() + "?ct=app2022&ac=qun_tuijian"

    //qq游戏
    val qqgame: String = ApiConfig.hostUrl() + "?ct=qqgame"

    /**
     * This shares ct=qqgame on hostUrl() with the qqgame entry above and adds ac=slide. It is
     * joined without a leading slash, so the separator before "?" comes only from what hostUrl()
     * returns.
     */
    val qqgameBanner: String = ApiConfig.hostUrl() + "?ct=qqgame&ac=slide"

    /**
     * This is the same ct=qqgame base as the two entries above, with ac=login selecting the
     * action.
     */
    val qqgameLogin: String = ApiConfig.hostUrl() + "?ct=qqgame&ac=login"

    /**
     * This is a fixed absolute address on the public WeChat API host, not built from ApiConfig, so
     * changes to the app's base URLs never affect it. It is the OAuth 2.0 access_token endpoint of
     * that service.
     */
    val WXlogin: String = "https://api.weixin.qq.com/sns/oauth2/access_token"

    /**
     * This has the same ct=app2021&ac=gameinfo_top query and the same hostUrl() base as
     * GAMEINFOTOP. This one appends the query without the leading slash, so the two strings match
     * only if hostUrl() already ends in a slash.
     */
    val gameTop: String = ApiConfig.hostUrl() + "?ct=app2021&ac=gameinfo_top"

    /**
     * This sits in the same ct=app2021 game-info group on hostUrl() as gameTop, with
     * ac=gameinfo_huodong, and is also joined without a leading slash.
     */
    val gameHuoDong: String = ApiConfig.hostUrl() + "?ct=app2021&ac=gameinfo_huodong"

    /**
     * This uses ac=yuyue_time on apiUrl(), a third action next to the yuyue and yuyue_add entries
     * above. It is joined without a slash, unlike those two.
     */
    val homeNewGameTimer: String = ApiConfig.apiUrl() + "?ct=app&ac=yuyue_time"

    /**
     * The type is inferred as String from the concatenation, the same as the explicitly typed vals
     * above. This entry and APP_FUDAI_open share ct=activity and differ only in ac, packet_config
     * here and packet_get there.
     */
    val APP_FUDAI = ApiConfig.apiUrl() + "/?ct=activity&ac=packet_config"

    /**
     * This is the packet_get action of the ct=activity pair. It is built on apiUrl() with a
     * leading slash, the same way as APP_FUDAI.
     */
    val APP_FUDAI_open = ApiConfig.apiUrl() + "/?ct=activity&ac=packet_get"

    /**
     * This carries the same ct=app&ac=fenlei_game query as the SORT_GAME const and the GAME_CHOSEN
     * val. It differs from GAME_CHOSEN only in having no slash before "?", and from SORT_V3 in
     * using apiUrl() instead of hostUrl().
     */
    val GAMECONTEXT = ApiConfig.apiUrl() + "?ct=app&ac=fenlei_game"

    /**
     * This carries the same ac=fenlei as GAME_FenLei, but on hostUrl() instead of apiUrl() and
     * without the leading slash. The two resolve to one address only if both bases and separators
     * line up.
     */
    val GAMETYPE = ApiConfig.hostUrl() + "?ct=app&ac=fenlei"

    /**
     * This is the ct=app2023 query with no ac parameter, the same as HOMEV3_NEW_1. It is appended
     * to apiUrl() directly, without that entry's leading slash.
     */
    val HomeRENQI = ApiConfig.apiUrl() + "?ct=app2023"

    /**
     * This is the LOGIN const's query joined to hostUrl(), with no slash before "?". Because it is
     * a non-const val, reading it starts the object's one-time initialization, which reading LOGIN
     * does not.
     */
    val LOGINNew = ApiConfig.hostUrl() + "?ct=app&ac=login"

    /**
     * The last entry, ac=youlike, is built on apiUrl() like most vals here, and is computed in the
     * same single initialization pass as all the others.
     */
    val gamelike = ApiConfig.apiUrl() + "?ct=app&ac=youlike"

}
