/*
 * Fills the two autowired boolean fields of a LaunchAdActivity from its launch Intent when ARouter
 * injects it. Each field's current value is passed as the default, so a missing extra leaves the
 * field unchanged.
 */
package com.lorvaria.cleaner.module.launchad;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringDecryptor;

public class LaunchAdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a LaunchAdActivity.
    LaunchAdActivity substitute = (LaunchAdActivity)target;
    substitute.back_index_from_hot_type = substitute.getIntent().getBooleanExtra(StringDecryptor.decrypt("F0IVJyWMT1tIe5wOvIq1Ad9Fl00C9SV9UmI3J8JHngM="), substitute.back_index_from_hot_type);
    substitute.mIsBackToHome = substitute.getIntent().getBooleanExtra(StringDecryptor.decrypt("C6qBrD3oIziGYDV8eeKE7Q=="), substitute.mIsBackToHome);
  }
}
