// Stand-in for the Firebase SDK's entry object (not served here).
package com.google.firebase

object Firebase
