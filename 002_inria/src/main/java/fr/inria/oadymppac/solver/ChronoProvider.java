/*
 * Anything with an integer chrono that can be read and set.
 */
package fr.inria.oadymppac.solver;

public interface ChronoProvider {
  int getChrono();
  void setChrono(int chrono);
}
