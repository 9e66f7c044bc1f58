/*
 * Fills a MediaDetailActivity from its launching Intent. mediaId comes from the "mediaId" string
 * extra, and sourceType from the "sourceType" int extra, which keeps its current value when that
 * extra is missing. It also fetches ARouter's SerializationService.
 */
package com.solmelio.gansu.subscribe.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MediaDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MediaDetailActivity substitute = (MediaDetailActivity)target;
    substitute.mediaId = substitute.getIntent().getStringExtra("mediaId");
    substitute.sourceType = substitute.getIntent().getIntExtra("sourceType", substitute.sourceType);
  }
}
