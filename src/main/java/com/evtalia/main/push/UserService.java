/*
 * Empty subclass of the JPush common service; all behavior is inherited.
 */
package com.evtalia.main.push;

import cn.jpush.android.service.JCommonService;

public class UserService extends JCommonService {

}
