/*
 * Abstract Service base that defines a shared zero flags constant.
 */
package app.core;

import android.app.Service;

public abstract class BaseService extends Service {

  public static final int DEFAULT_FLAGS = 0;
}
