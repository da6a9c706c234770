// Stand-in for MoEngage's push navigation action (MoEngage is not served here).
package com.moengage.pushbase.model.action

class NavigationAction(val navigationType: String?, val navigationUrl: String?)
