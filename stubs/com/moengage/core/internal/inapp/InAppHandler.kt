// Stand-in for MoEngage's optional in-app module handler type (not served here): the loader only casts to it.
package com.moengage.core.internal.inapp

interface InAppHandler
