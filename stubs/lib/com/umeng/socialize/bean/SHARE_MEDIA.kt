/* Stand-in for Umeng share's SHARE_MEDIA (share-core is not served here): the share targets the app names. */
package com.umeng.socialize.bean

enum class SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE, QQ, QZONE }
