/*
 * Maps the addMembers result to a fresh ResultEvent and then completes, so callers of
 * InviteTeamMember see every failure as a code 0 item, never as onError.
 */
package bririvan.com.dingchat.repository;

import com.netease.nimlib.sdk.RequestCallback;

import bririvan.com.dingchat.Event.ResultEvent;

import io.reactivex.ObservableEmitter;

import java.util.List;

class InviteMembersCallback implements RequestCallback<List<String>> {
    final ObservableEmitter emitter;
    final TeamRespository respository;

     InviteMembersCallback(TeamRespository respository,ObservableEmitter e) {
        this.respository = respository;
        emitter = e;
    }

    @Override
    public void onSuccess(List<String> param) {
        ResultEvent event = new ResultEvent();
        // A null or empty list counts as success; any entries make the call a failure with the
        // list size appended to the error text, so a two-entry list ends the text with 2.
        if (param == null || param.isEmpty()) {
            event.setCode(1);
            event.setMsg("成功添加成员");
        } else {
            event.setCode(0);
            event.setError("超出群组限制,失败"+param.size());
        }
        emitter.onNext(event);
        emitter.onComplete();
    }

    @Override
    public void onFailed(int code) {
        ResultEvent event = new ResultEvent();
        event.setCode(0);
        // Code 810 gets its own fixed error text instead of the generic one that carries the code.
        if (code == 810) {
            event.setError("群成员邀请已发出");
        } else {
            event.setError("invite members failed, code=" + code);
        }
        emitter.onNext(event);
        emitter.onComplete();
    }

    @Override
    public void onException(Throwable exception) {
        ResultEvent event = new ResultEvent();
        event.setCode(0);
        event.setError("app has error" +exception.getMessage());
        emitter.onNext(event);
        emitter.onComplete();
    }
}
