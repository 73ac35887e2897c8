// Injected into the DApp pages that the app shows. Filled in with the DApp browser's provider.
