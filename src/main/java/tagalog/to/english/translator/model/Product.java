package tagalog.to.english.translator.model;

/**
 * One row read from the dictionary, the favourites or the phrasebook: a word (name) with its
 * translation (description). The second number that the dictionary readers pass is read nowhere,
 * so it is not kept.
 */
public class Product {
    private int id;
    private String name;
    private String description;

    public Product(int id, String name, int unused, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public Product(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
