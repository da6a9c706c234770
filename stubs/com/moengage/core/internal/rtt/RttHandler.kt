// Stand-in for MoEngage's optional RTT module handler type (not served here): the loader only casts to it.
package com.moengage.core.internal.rtt

interface RttHandler
