// Facade: measurement.ServiceComponent (stand-in) under the name the merged class uses.
package consent

typealias ServiceComponent = measurement.ServiceComponent
