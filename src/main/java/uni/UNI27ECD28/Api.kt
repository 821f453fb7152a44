/*
 * Declares the app's server endpoints as top-level function values. Each is a one-line wrapper
 * that hands a typed request object and a fixed path to http.post and returns its promise
 * untouched. Nothing here checks the reply: callers such as appStoreConfig and the conversation
 * list cast the resolved Any to UTSJSONObject and test status against 200 themselves. Because the
 * promise is typed Any, every caller must do that cast before reading status, msg or data.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

/**
 * Every call POSTs its argument as JSON (an empty object when it has none) to /api/<name> on http,
 * and resolves to the reply {status, msg, data}.
 */
val apiLogin = fun(data: LOGIN_FORM_TYPE): UTSPromise<Any> {
    // Each path is written out in full in its wrapper, so renaming an endpoint means editing that
    // string. The request type only fixes what shape the caller may pass.
    return http.post("/api/login", data)
};
val apiRegister = fun(data: REGISTER_FORM_TYPE): UTSPromise<Any> {
    return http.post("/api/register", data)
};
val apiUpdateCheck = fun(data: APK_UPDATE_TYPE): UTSPromise<Any> {
    return http.post("/api/updateCheck", data)
};
val apiS3Config = fun(data: S3CONFIG_FORM_TYPE): UTSPromise<Any> {
    return http.post("/api/s3Config", data)
};
val apiAvatar = fun(data: AVATAR_UPDATE_TYPE): UTSPromise<Any> {
    return http.post("/api/avatar", data)
};
val apiGroupAvatar = fun(data: GROUP_AVATAR_TYPE): UTSPromise<Any> {
    return http.post("/api/groupAvatar", data)
};
val apiGroupOnInfo = fun(data: GROUP_GROUPINFO_TYPE): UTSPromise<Any> {
    return http.post("/api/groupOnInfo", data)
};
val apiGroupInfo = fun(data: GROUP_INFO_TYPE): UTSPromise<Any> {
    return http.post("/api/groupInfo", data)
};
val apiGroupLeave = fun(data: GROUP_LEAVE_TYPE): UTSPromise<Any> {
    return http.post("/api/groupLeave", data)
};
val apiGroupMembers = fun(data: GROUP_MEMBERS_TYPE): UTSPromise<Any> {
    return http.post("/api/groupMembers", data)
};
val apiGroupFriends = fun(data: FRIENDS_GID_TYPE): UTSPromise<Any> {
    return http.post("/api/groupFriends", data)
};
val apiGroupAddMem = fun(data: GROUP_ADDMEM_TYPE): UTSPromise<Any> {
    return http.post("/api/groupAddMem", data)
};
val apiGroupNick = fun(data: GROUP_NICK_TYPE): UTSPromise<Any> {
    return http.post("/api/groupNick", data)
};
val apiGroupNotice = fun(data: GROUP_NOTICE_TYPE): UTSPromise<Any> {
    return http.post("/api/groupNotice", data)
};
val apiDiscover = fun(): UTSPromise<Any> {
    return http.post("/api/discover", UTSJSONObject())
};
val apiSearchUser = fun(data: SEARCH_USER_TYPE): UTSPromise<Any> {
    return http.post("/api/searchUser", data)
};
val apiFriendApply = fun(): UTSPromise<Any> {
    return http.post("/api/friendApply", UTSJSONObject())
};
val apiFriendDoApply = fun(data: FRIEND_DOAPPLY_TYPE): UTSPromise<Any> {
    return http.post("/api/friendDoApply", data)
};
val apiFriends = fun(data: MYFRIENDS_GET_TYPE): UTSPromise<Any> {
    return http.post("/api/friends", data)
};
val apiGroupCreate = fun(data: GROUP_CREATE_TYPE): UTSPromise<Any> {
    return http.post("/api/groupCreate", data)
};
val apiFriendInfo = fun(data: FRIEND_INFO_TYPE): UTSPromise<Any> {
    return http.post("/api/friendInfo", data)
};
val apiFriendRemark = fun(data: FRIEND_REMARK_TYPE): UTSPromise<Any> {
    return http.post("/api/friendRemark", data)
};
val apiGender = fun(data: GENDER_UPDATE_TYPE): UTSPromise<Any> {
    return http.post("/api/gender", data)
};
val apiNickname = fun(data: NICKNAME_UPDATE_TYPE): UTSPromise<Any> {
    return http.post("/api/nickname", data)
};
val apiUserInfo = fun(): UTSPromise<Any> {
    return http.post("/api/userInfo", UTSJSONObject())
};
val apiUserBank = fun(): UTSPromise<Any> {
    return http.post("/api/userBank", UTSJSONObject())
};
/**
 * Bank-card, trade-password and withdrawal calls are independent wrappers. Nothing here chains
 * apiTpassCheck before apiWithdraw or apiBankDel, so any such order lives in the callers.
 */
val apiBankDel = fun(data: BANK_DEL_TYPE): UTSPromise<Any> {
    return http.post("/api/bankDel", data)
};
val apiMoneylog = fun(data: MONEYLOG_GET_TYPE): UTSPromise<Any> {
    return http.post("/api/moneylog", data)
};
val apiTpassCheck = fun(data: TPASS_CHECK_TYPE): UTSPromise<Any> {
    return http.post("/api/tpassCheck", data)
};
val apiTpassEdit = fun(data: TPASS_EDIT_TYPE): UTSPromise<Any> {
    return http.post("/api/tpassEdit", data)
};
val apiWithdraw = fun(data: WITHDRAW_TYPE): UTSPromise<Any> {
    return http.post("/api/withdraw", data)
};
/**
 * The reply to this call is what ChatHistoryResponseHandler reads: status 200 and a data array of
 * message objects.
 */
val apiChatHistory = fun(data: CHAT_GET_TYPE): UTSPromise<Any> {
    return http.post("/api/chatHistory", data)
};
/**
 * appStoreConfig calls this and stores data in appState only when status is 200; it swallows a
 * rejected promise.
 */
val apiConfig = fun(): UTSPromise<Any> {
    return http.post("/api/config", UTSJSONObject())
};
/**
 * The conversation page calls this with CONVER_GET_TYPE(0) and sorts the returned data array
 * itself before drawing and caching it.
 */
val apiConvers = fun(data: CONVER_GET_TYPE): UTSPromise<Any> {
    return http.post("/api/convers", data)
};
val apiAddConver = fun(data: ADD_CONVER_TYPE): UTSPromise<Any> {
    return http.post("/api/addConver", data)
};
val apiGroupConver = fun(data: GROUP_CONVER_TYPE): UTSPromise<Any> {
    return http.post("/api/groupConver", data)
};
val apiGroups = fun(): UTSPromise<Any> {
    return http.post("/api/groups", UTSJSONObject())
};
/**
 * Adding, accepting and deleting friends change only server state here; no local list or badge
 * count is touched, so callers refresh what they show.
 */
val apiAddFriend = fun(data: USER_ADDFRIEND_TYPE): UTSPromise<Any> {
    return http.post("/api/addFriend", data)
};
val apiFriendDel = fun(data: FRIEND_DEL_TYPE): UTSPromise<Any> {
    return http.post("/api/friendDel", data)
};
val apiGroupName = fun(data: GROUP_NAME_TYPE): UTSPromise<Any> {
    return http.post("/api/groupName", data)
};
val apiGroupRemove = fun(data: GROUP_RMMEM_TYPE): UTSPromise<Any> {
    return http.post("/api/groupRemove", data)
};
val apiPassEdit = fun(data: PASS_EDIT_TYPE): UTSPromise<Any> {
    return http.post("/api/passEdit", data)
};
val apiBankAdd = fun(data: BANK_ADD_TYPE): UTSPromise<Any> {
    return http.post("/api/bankAdd", data)
};
val apiTpassAdd = fun(data: TPASS_ADD_TYPE): UTSPromise<Any> {
    return http.post("/api/tpassAdd", data)
};
