/*
 * Presenter loads a message list, loads new messages with separate NewMessageListParams, and sends
 * through addRTFComment. The View receives both lists as a MessageListResult through two separate
 * handlers, so the handler called is what distinguishes a full list from new messages. The
 * addRTFComment outcome arrives as a plain CommonResponse.
 */
package com.solmelio.gansu.dao.wrapper.rtf;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.rft.AddRTFCommandParams;
import com.solmelio.gansu.dao.model.params.rft.MessageListParams;
import com.solmelio.gansu.dao.model.params.rft.NewMessageListParams;
import com.solmelio.gansu.dao.model.response.rtf.MessageListResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface RftChatListWrapper {

  interface View extends IBaseView<Presenter> {

    void handleMessageList(MessageListResult messageListResult);

    void handleNewMessageList(MessageListResult messageListResult);

    void handleAddRTFComment(CommonResponse response);


  }

  interface Presenter extends IBasePresenter {

    void requestMessageList(MessageListParams params);

    void requestNewMessageList(NewMessageListParams params);

    void addRTFComment(AddRTFCommandParams params);
  }
}
