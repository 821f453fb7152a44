package uni.UNI27ECD28

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.utsMapOf

// Every page under the route the code navigates to; a page is added with one line.
val uniRoutes: Map<String, CreateVueComponent> = utsMapOf(
    "pages/chat/index" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesChatIndex { return GenPagesChatIndex(__ins, "") }),
    "pages/chat/members" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesChatMembers { return GenPagesChatMembers(__ins, "") }),
    "pages/chat/name" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesChatName { return GenPagesChatName(__ins, "") }),
    "pages/chat/remove" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesChatRemove { return GenPagesChatRemove(__ins, "") }),
    "pages/friend/detail" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesFriendDetail { return GenPagesFriendDetail(__ins, "") }),
    "pages/friend/group" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesFriendGroup { return GenPagesFriendGroup(__ins, "") }),
    "pages/mine/index" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesMineIndex { return GenPagesMineIndex(__ins, "") }),
    "pages/mine/set/pass" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesMineSetPass { return GenPagesMineSetPass(__ins, "") }),
    "pages/mine/wallet/bankadd" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesMineWalletBankadd { return GenPagesMineWalletBankadd(__ins, "") }),
    "pages/mine/wallet/tradepass" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesMineWalletTradepass { return GenPagesMineWalletTradepass(__ins, "") }),
    "pages/chat/avatar" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesChatAvatar { return GenPagesChatAvatar(__ins, "") }),
    "pages/chat/group" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesChatGroup { return GenPagesChatGroup(__ins, "") }),
    "pages/chat/manager" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesChatManager { return GenPagesChatManager(__ins, "") }),
    "pages/chat/memlist" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesChatMemlist { return GenPagesChatMemlist(__ins, "") }),
    "pages/chat/message" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesChatMessage { return GenPagesChatMessage(__ins, "") }),
    "pages/chat/nickname" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesChatNickname { return GenPagesChatNickname(__ins, "") }),
    "pages/chat/notice" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesChatNotice { return GenPagesChatNotice(__ins, "") }),
    "pages/discover/index" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesDiscoverIndex { return GenPagesDiscoverIndex(__ins, "") }),
    "pages/discover/web" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesDiscoverWeb { return GenPagesDiscoverWeb(__ins, "") }),
    "pages/friend/add" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesFriendAdd { return GenPagesFriendAdd(__ins, "") }),
    "pages/friend/apply" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesFriendApply { return GenPagesFriendApply(__ins, "") }),
    "pages/friend/creatgroup" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesFriendCreatgroup { return GenPagesFriendCreatgroup(__ins, "") }),
    "pages/friend/index" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesFriendIndex { return GenPagesFriendIndex(__ins, "") }),
    "pages/friend/remark" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesFriendRemark { return GenPagesFriendRemark(__ins, "") }),
    "pages/login/index" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesLoginIndex { return GenPagesLoginIndex(__ins, "") }),
    "pages/mine/avatar" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesMineAvatar { return GenPagesMineAvatar(__ins, "") }),
    "pages/mine/details" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesMineDetails { return GenPagesMineDetails(__ins, "") }),
    "pages/mine/set/index" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesMineSetIndex { return GenPagesMineSetIndex(__ins, "") }),
    "pages/mine/setnick" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesMineSetnick { return GenPagesMineSetnick(__ins, "") }),
    "pages/mine/wallet/bankset" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesMineWalletBankset { return GenPagesMineWalletBankset(__ins, "") }),
    "pages/mine/wallet/capital" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesMineWalletCapital { return GenPagesMineWalletCapital(__ins, "") }),
    "pages/mine/wallet/hongbao" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesMineWalletHongbao { return GenPagesMineWalletHongbao(__ins, "") }),
    "pages/mine/wallet/index" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesMineWalletIndex { return GenPagesMineWalletIndex(__ins, "") }),
    "pages/mine/wallet/tradepassc" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesMineWalletTradepassc { return GenPagesMineWalletTradepassc(__ins, "") }),
    "pages/mine/wallet/withdraw" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesMineWalletWithdraw { return GenPagesMineWalletWithdraw(__ins, "") }),
    "pages/register/index" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesRegisterIndex { return GenPagesRegisterIndex(__ins, "") }),
    "pages/register/yhxy" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesRegisterYhxy { return GenPagesRegisterYhxy(__ins, "") }),
    "pages/register/yszc" to CreateVueComponent(fun(__ins: ComponentInternalInstance): GenPagesRegisterYszc { return GenPagesRegisterYszc(__ins, "") })
)
