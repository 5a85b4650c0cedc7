package unnamed;

/** Stand-in for androidx.activity EdgeToEdge's API 35 controller: the same window set-up as API 30. */
public class InsetsControllerApi35 extends InsetsControllerApi30 {
}
