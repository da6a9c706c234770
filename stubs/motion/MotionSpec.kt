// Stand-in for a Compose-internal animation spec (merged into u0_2 kind 15): carries nothing.
package motion

class MotionSpec
