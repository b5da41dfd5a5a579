/*
 * Listener type for guest header rows; it declares no methods.
 */
package tivi.vina.thecomics.main.fragment.time.time;

public interface GuestTimeUserActionListener {
}
